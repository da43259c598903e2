/*
 * Connects the channel list screen's layout to ChatListActivity: the constructor finds the
 * required list view by id and assigns it to the activity's field; unbind clears it, and may only
 * run once per binding.
 */
package com.belsafen.uhoo.ui.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;

public class ChatListActivity_ViewBinding implements Unbinder {
  private ChatListActivity target;

  @UiThread
  public ChatListActivity_ViewBinding(ChatListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatListActivity_ViewBinding(ChatListActivity target, View source) {
    this.target = target;

    target.recyclerChatList = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerChatList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerChatList = null;
  }
}
