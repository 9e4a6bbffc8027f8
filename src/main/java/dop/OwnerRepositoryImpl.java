/*
 * Loads owners either from local data or from the owner service and reports them through an
 * OwnersCallback; a feature toggle decides whether the owner list is enabled.
 */
package dop;

import br.com.nornetro.entity.api.response.Owner;
import java.util.ArrayList;
import java.util.List;

public class OwnerRepositoryImpl implements OwnerRepository {
    RepositoryDelegate delegate = new DefaultRepositoryDelegate();

    @Override // dop.OwnerRepository
    public final void loadOwners(final OwnersCallback ownersCallback) {
        SessionInfo session = DirfIncome.getSession();
        // A local session answers synchronously, before returning, with no service call.
        if (session.usesLocalData()) {
            ownersCallback.onOwnersLoaded(OwnersResults.fromLocal(DirfIncome.getLocalOwners()));
            return;
        }
        OwnerService ownerService = DirfIncome.getOwnerService();
        String valueOf = String.valueOf(session.getId());
        // The handler receives this repository and the callback, so the remote result reaches the
        // same callback.
        OwnersResponseHandler responseHandler = new OwnersResponseHandler(this, ownersCallback);
        ownerService.fetchOwners(valueOf, responseHandler);
    }

    static OwnerItem[] toOwnerItems(List<Owner> list) {
        // Keeps the list order; an empty list yields an empty array.
        ArrayList arrayList = new ArrayList();
        for (Owner owner : list) {
            arrayList.add(new OwnerItem(owner.getName(), owner.getCpf(), owner.getBirthDay()));
        }
        return (OwnerItem[]) arrayList.toArray(new OwnerItem[0]);
    }

    @Override // dop.OwnerRepository
    public final boolean isEnabled() {
        return DirfIncome.getFeatureToggles().isEnabled(FeatureKeys.OWNER_LIST);
    }
}
