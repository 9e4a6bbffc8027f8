/*
 * Holds the views of a page info item in public final fields that the constructor sets once.
 * Subclasses implement bind to apply a PageState, and they can keep state in the protected
 * pageState field.
 */
package dop;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PageInfoItemBinding extends ViewDataBinding {
 public final RootView root;
public final LabelView title;
public final PageInfo pageInfo;
public final LabelView subtitle;
public final ActionHolder action;
public final LabelView footer;
public abstract void bind(PageState holder);
protected PageState pageState;
protected PageInfoItemBinding(Object _bindingComponent, View _root,
 RootView rootView,
    LabelView titleView, 
    PageInfo pageInfoView, 
    LabelView subtitleView, 
    ActionHolder actionView, 
    LabelView footerView)
      {
  // The 2 is ViewDataBinding's local field count, the number of observable values this binding
  // tracks.
  super( _bindingComponent, _root, 2);
  this.root = rootView;
  this.title = titleView;
  this.pageInfo = pageInfoView;
  this.subtitle = subtitleView;
  this.action = actionView;
  this.footer = footerView;
}
}
