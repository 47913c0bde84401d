/*
 * Holds typed references to the views of an admin screen layout, so callers reach them as public
 * final fields instead of looking them up by id. A concrete subclass maps the inflated hierarchy
 * into an array and passes each view to this constructor. The constructor assigns every field
 * once, and the references never change afterward.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class AbstractAdminBinding extends ViewDataBinding {
  public final FloatingActionButton allUserFab;
  public final SwipeRefreshLayout srlAdmin;
  public final FloatingActionButton fab;
  public final LinearLayout fab1Container;
  public final LinearLayout fab2Container;
  public final FloatingActionButton allItemsFab;
  public final FloatingActionButton logoutFab;
  public final FloatingActionButton searchAllUserFab;
  public final FloatingActionButton updatePriceFab;
  public final FloatingActionButton notificationFab;
  public final RecyclerView listOrderAdmin;
  public final TabLayout tabs;
  public final View v1;
  public final ViewPager viewPager;

  /**
   * Parameter order is the contract with subclasses. Each argument arrives as a cast from the
   * subclass's mapped bindings array, so reordering parameters here without changing every caller
   * puts a view into the wrong field or fails that cast at runtime.
   */
  protected AbstractAdminBinding(Object bindingComponent, View root, int localFieldCount,
      FloatingActionButton allUserFab, SwipeRefreshLayout srlAdmin, FloatingActionButton fab,
      LinearLayout fab1Container, LinearLayout fab2Container, FloatingActionButton allItemsFab,
      FloatingActionButton logoutFab, FloatingActionButton searchAllUserFab,
      FloatingActionButton updatePriceFab, FloatingActionButton notificationFab,
      RecyclerView listOrderAdmin, TabLayout tabs, View v1, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.allUserFab = allUserFab;
    this.srlAdmin = srlAdmin;
    this.fab = fab;
    this.fab1Container = fab1Container;
    this.fab2Container = fab2Container;
    this.allItemsFab = allItemsFab;
    this.logoutFab = logoutFab;
    this.searchAllUserFab = searchAllUserFab;
    this.updatePriceFab = updatePriceFab;
    this.notificationFab = notificationFab;
    this.listOrderAdmin = listOrderAdmin;
    this.tabs = tabs;
    this.v1 = v1;
    this.viewPager = viewPager;
  }
}
