/*
 * Tracks the current page of a paged flow and decides what the back button does, exposing each
 * piece of state as read-only LiveData for the screen to observe. Whenever currentPage changes,
 * the observer set up in init picks the back action. setNavigateOnBack and setResetOnBack override
 * that choice until the page changes again. Page moves go through setPage, which also emits
 * pageChanged. nextPage cannot advance until setPageCount has been called.
 */
package dop

import android.app.Application
import androidx.lifecycle.LiveData

class PagerViewModel(
  application: Application,
  private val navigator: ScreenNavigator,
  payment: ViewModelDependencies,
) : BaseViewModel(application, payment) {

  companion object

  private val pagerConfig: PagerConfig = PagerConfig()

  /**
   * Written by the init observer and by the two setters, and read only in onBackPressed.
   */
  private val backAction: StateLiveData<BackAction> = StateLiveData<BackAction>()
  private val currentPage: StateLiveData<Int> = StateLiveData<Int>().apply {
    value = 0
  }
  private val navigateForward: StateLiveData<Boolean> = StateLiveData()
  private val restarted: StateLiveData<Boolean> = StateLiveData()
  private val pageChanged: StateLiveData<Int> = StateLiveData()
  private val backLocked: StateLiveData<Boolean> = StateLiveData<Boolean>().apply {
    value = false
  }
  private val closeRequested: StateLiveData<Boolean> = StateLiveData()
  private val displayedPage: StateLiveData<Int> = StateLiveData()
  private val pageLabel: StateLiveData<String> = StateLiveData()
  private val pageCount: StateLiveData<Int> = StateLiveData()

  init {
    // On the first page going back closes the flow, on any other page it steps back one page.
    currentPage.observeForever { page ->
      backAction.value = if (page == 0) BackAction.CLOSE else BackAction.PREVIOUS_PAGE
    }
  }

  fun backLocked(): LiveData<Boolean> = backLocked

  fun navigateForward(): LiveData<Boolean> = navigateForward

  fun restarted(): LiveData<Boolean> = restarted

  fun closeRequested(): LiveData<Boolean> = closeRequested

  fun pageChanged(): LiveData<Int> = pageChanged

  fun displayedPage(): LiveData<Int> = displayedPage

  fun pageLabel(): LiveData<String> = pageLabel

  fun pageCount(): LiveData<Int> = pageCount

  fun pagerConfig(): PagerConfig = pagerConfig

  // Does nothing while going back is locked; otherwise runs the pending back action.
  fun onBackPressed() {
    // A null value is treated as locked because the check is against false, but the field starts
    // at false.
    if (backLocked.value == false) {
      when (backAction.value) {
        BackAction.NAVIGATE -> {
          navigateForward.value = true
          navigator.navigate(NextScreen())
        }
        BackAction.RESET -> {
          // Setting page 0 makes the observer switch the back action to CLOSE. This path bypasses
          // setPage, so pageChanged is not emitted.
          currentPage.value = 0
          restarted.value = true
        }
        BackAction.PREVIOUS_PAGE -> previousPage()
        BackAction.CLOSE -> closeRequested.value = true
        null -> {}
      }
    }
  }

  fun setBackLocked(z: Boolean) {
    backLocked.value = z
  }

  fun setNavigateOnBack() {
    backAction.value = BackAction.NAVIGATE
  }

  fun setResetOnBack() {
    backAction.value = BackAction.RESET
  }

  fun setPageCount(i: Int) {
    pageCount.value = i
  }

  fun nextPage() {
    val i: Int = this.currentPage.value ?: 0
    val value = this.pageCount.value
    // num is the last page index. With 3 pages it is 2, so pages 0 to 2 are reachable. With no
    // count set it is 0, and the call does nothing.
    val num = value?.let { it - 1 } ?: 0
    if (i < num) {
      setPage(i + 1)
    }
  }

  private fun previousPage() {
    // On page 0 this gives -1, so nothing changes.
    val i = (this.currentPage.value ?: 0) - 1
    if (i >= 0) {
      setPage(i)
    }
  }

  public fun setPage(i: Int) {
    this.currentPage.value = i
    this.pageChanged.value = i
  }

  fun updatePageLabel() {
    // The label is 1-based: page 1 of 4 shows 2 with a count of 4. A null page gives 0.
    val i: Int = (this.currentPage.value ?: -1) + 1
    val value = this.pageCount.value
    val format = resolveString(R.string.page_counter)
    displayedPage.value = i
    pageLabel.value = String.format(format, *arrayOf(i, value))
  }
}
