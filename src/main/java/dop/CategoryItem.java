package dop;

import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * View binding for a layout whose root is a FrameLayout holding one child binding.
 */
public final class CategoryItem implements androidx.viewbinding.ViewBinding {
    // ========== Layout and View References ==========

    /** Root view of the layout */
    private final FrameLayout root;

    /** Binding of the child view found inside the root */
    public final ItemBinding binding;

    // ========== Static State ==========

    // Counters that pick between equivalent code paths
    private static int sOffset = 1;
    private static int sIndex = 0;
    // Key used by decodeString
    private static long sKey = -3751283302846307993L;

    // ========== Constructor ==========

    /**
     * Private constructor - use create() or bind() to instantiate
     * @param root Root view of the layout
     * @param binding  binding of the child view
     */
    private CategoryItem(FrameLayout root, ItemBinding binding) {
        this.root = root;
        this.binding = binding;
    }

    // ========== View Inflation and Binding ==========

    /**
     * Inflates the layout, adds it to the parent and creates the binding instance
     * @param inflater LayoutInflater to use
     * @param parent Parent ViewGroup for the layout
     * @return CategoryItem instance with all views referenced
     */
    public static CategoryItem create(LayoutInflater inflater, ViewGroup parent) {
        int i = sOffset + 45;
        sIndex = i % 128;
        if (!(i % 2 != 0)) {
            View root = inflater.inflate(ResourceIds.Layout.itemLayoutId, parent, false);
            parent.addView(root);
            return bind(root);
        }
        View root = inflater.inflate(ResourceIds.Layout.itemLayoutId, parent, false);
        parent.addView(root);
        try {
            return bind(root);
        } catch (Exception e) {
            throw e;
        }
    }

    // Binds the root view and its required child; throws if the child is missing
    private static CategoryItem bind(View root) {
        int i = sIndex + 47;
        sOffset = i % 128;
        if (i % 2 == 0) {
            int idItem = ResourceIds.Id.viewId;
            View itemView = ViewUtils.findView(root, idItem);
            ItemBinding itemBinding = itemView == null ? null : ItemBinding.bind(itemView);
            int m = 74 / 0;
            if (itemBinding == null) {
                String resourceName = root.getResources().getResourceName(idItem);
                throw new NullPointerException(decodeString(new char[]{}, (Process.myPid() >> 22) + 1).intern().concat(resourceName));
            }

            CategoryItem binding = new CategoryItem((FrameLayout) root, itemBinding);
            int i2 = sIndex + 83;
            sOffset = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 62 / 0;
                return binding;
            }
            return binding;
        }

        int idItem2 = ResourceIds.Id.viewId;
        View itemView2 = ViewUtils.findView(root, idItem2);
        ItemBinding itemBinding2 = itemView2 == null ? null : ItemBinding.bind(itemView2);
        if (itemBinding2 == null) {
            String resourceName2 = root.getResources().getResourceName(idItem2);
            throw new NullPointerException(decodeString(new char[]{}, (Process.myPid() >> 22) + 1).intern().concat(resourceName2));
        }

        CategoryItem result = new CategoryItem((FrameLayout) root, itemBinding2);
        int i2 = sIndex + 83;
        sOffset = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 62 / 0;
            return result;
        }
        return result;
    }

    // ========== String Decoding ==========

    // XOR-decodes the chars; the first four act as key, the rest is the text
    private static String decodeString(char[] chars, int offset) {
        synchronized (CharDecodeLock.lock) {
            char[] decoded = CharDecodeLock.decodeChars(sKey, chars, offset);
            CharDecodeLock.index = 4;
            while (CharDecodeLock.index < decoded.length) {
                CharDecodeLock.offset = CharDecodeLock.index - 4;
                long mask = sKey * CharDecodeLock.offset;
                int keyIdx = CharDecodeLock.index % 4;
                decoded[CharDecodeLock.index] = (char) (decoded[CharDecodeLock.index] ^ decoded[keyIdx] ^ (char) mask);
                CharDecodeLock.index++;
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
