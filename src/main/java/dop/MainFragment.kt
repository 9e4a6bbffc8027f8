/*
 * MainFragment lazily resolves a MainViewModel through the Koin scope of the fragment, registers
 * it with WebViewItem.Creator, and returns fixed integer IDs from the BaseFragment hook methods.
 * onViewCreated runs its setup steps in a fixed order: header text, header view update, toolbar,
 * content, action text, actions, and observers last. The view model is private, and setupBottomNav
 * is the only method here that uses it, so resolving it and calling loadData both wait until that
 * hook first runs.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package dop

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

// Fragment，继承自 BaseFragment
class MainFragment : BaseFragment() {

    // 通过 createMainViewModel 懒加载初始化 MainViewModel 实例
    private val mainViewModel: MainViewModel by lazy {
        // Lazy delegation means createMainViewModel runs once, on first access, so the Koin lookup
        // and the storeViewModel registration each happen only once per fragment instance.
        createMainViewModel()
    }

    // 定义资源ID
    private val postMessageRes = 2131955317
    private val readyRes = 2131953166
    private val extraRes = 2131955261
    private val callbackRes = 2131955271
    private val navigationRes = 2131955272

    // 创建 MainViewModel 实例：取得 ViewModelStore、默认的 CreationExtras 和作用域后解析 ViewModel
    private fun createMainViewModel(): MainViewModel {
        val viewModelStore = this.viewModelStore
        val defaultViewModelCreationExtras = defaultViewModelCreationExtras
        val creationExtras = defaultViewModelCreationExtras
        val savedStateRegistryOwner = this
        val defaultViewModelProviderFactory = null
        // The fragment's Koin scope is passed to resolveViewModel as the scope in which to resolve
        // MainViewModel.
        val defaultViewModelProviderFactory2 = savedStateRegistryOwner.getKoinScope()
        val mainViewModel =
            resolveViewModel(
                MainViewModel::class,
                viewModelStore,
                defaultViewModelProviderFactory,
                creationExtras,
                null,
                defaultViewModelProviderFactory2,
                null
            )
        val mainViewModel1 = mainViewModel
        val viewModelOwner = this

        // 存储 ViewModel
        WebViewItem.Creator.storeViewModel(viewModelOwner, mainViewModel1)
        return mainViewModel as MainViewModel
    }

    // 当视图创建完成后被调用
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, so the steps below work on the view that was just created.
        super.onViewCreated(view, savedInstanceState)

        setHeaderText(2131955226)

        // 设置视图
        setupView()

        initToolbar()

        initContent()

        setActionText(2131955265)

        initActions()

        initObservers()
    }

    // 返回资源ID postMessageRes
    override fun postMessageResId(): Int {
        return postMessageRes
    }

    // 返回资源ID readyRes
    override fun readyResId(): Int {
        return readyRes
    }

    // 返回资源ID extraRes
    override fun extraResId(): Int {
        return extraRes
    }

    // 返回资源ID callbackRes
    override fun callbackResId(): Int {
        return callbackRes
    }

    // 返回资源ID navigationRes
    override fun navigationResId(): Int {
        return navigationRes
    }

    // 调用 ViewModel 的加载方法
    override fun setupBottomNav() {
        // Every call runs loadData, and the first call also creates the view model.
        mainViewModel.loadData()
    }

    // 设置视图：将绑定中的头部视图交给 ShareReceivablesOptInStatus 处理
    private fun setupView() {
        // The shared header view goes to ShareReceivablesOptInStatus.updateView with the flag set
        // to true.
        val headerView = requireBinding().content.header.headerView
        ShareReceivablesOptInStatus.updateView(headerView, true)
    }
}
