/*
 * Abstract ViewDataBinding base for the admin home layout. It exposes the layout's floating action
 * buttons, two FAB container layouts, the swipe-refresh wrapper and the order list as public final
 * fields. A concrete subclass resolves the views and passes them to the constructor, which stores
 * them once. Callers then reach the views through these fields instead of looking them up by id.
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

public abstract class AdminHomeBaseBinding extends ViewDataBinding {


  /**
   * Argument order must match the subclass's call exactly. Many parameters are
   * FloatingActionButtons, so a swapped argument still compiles but wires the wrong button to the
   * field.
   */
  protected AdminHomeBaseBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton fabAllUser, SwipeRefreshLayout SRLAdmin, FloatingActionButton fabAdd, LinearLayout fab1, LinearLayout fab2, FloatingActionButton fabAllItems, FloatingActionButton fabLogout, FloatingActionButton fabSearchAllUser, FloatingActionButton fabUpdatePrice, FloatingActionButton fbNotification, RecyclerView listOrderAdmin, TabLayout tabs, View v1, ViewPager viewpager) {
    super(bindingComponent, root, localFieldCount);
    this.allUserFab = fabAllUser;
    this.swipeRefresh = SRLAdmin;
    this.addFab = fabAdd;
    this.fab1Layout = fab1;
    this.fab2Layout = fab2;
    this.allItemsFab = fabAllItems;
    this.logoutFab = fabLogout;
    this.searchUserFab = fabSearchAllUser;
    this.updatePriceFab = fabUpdatePrice;
    this.notificationFab = fbNotification;
    this.orderList = listOrderAdmin;
  }

  public final FloatingActionButton allUserFab;

  public final FloatingActionButton addFab;

  public final FloatingActionButton allItemsFab;

  public final FloatingActionButton logoutFab;

  public final FloatingActionButton searchUserFab;

  public final FloatingActionButton updatePriceFab;

  public final FloatingActionButton notificationFab;

  public final LinearLayout fab1Layout;

  public final LinearLayout fab2Layout;

  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView orderList;





}
