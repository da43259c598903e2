/*
 * Connects the annotated fields and the click handler of ChatParticularsActivity to views in its
 * layout, and later disconnects them. The constructor looks up each id in the given root view,
 * stores the typed view in the matching activity field, and attaches click listeners to img_is_up
 * and bug_send that both call onViewClicked. unbind reverses all of this and can run only once.
 */
package com.belsafen.uhoo.ui.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class ChatParticularsActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this, and a null value marks the bindings as already released.
     */
    private ChatParticularsActivity target;

    /**
     * Kept so that unbind can detach the click listeners after the activity fields have been
     * cleared.
     */
    private View imgIsUpView;
    private View bugSendView;

    @UiThread
    public ChatParticularsActivity_ViewBinding(ChatParticularsActivity target) {
        // The single-argument form binds against the window's decor view, so views anywhere in the
        // content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatParticularsActivity_ViewBinding(final ChatParticularsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a view of another type makes ButterKnife throw,
        // naming the quoted field in the message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.recyclerChatList = Utils.findRequiredViewAsType(source, R.id.recycler_chat_particulars, "field 'recyclerChatList'", RecyclerView.class);
        target.tvChatTitle = Utils.findRequiredViewAsType(source, R.id.tv_chat_title, "field 'tvChatTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_is_up, "field 'imgIsUp' and method 'onViewClicked'");
        target.imgIsUp = Utils.castView(view, R.id.img_is_up, "field 'imgIsUp'", ImageView.class);
        imgIsUpView = view;
        // DebouncingOnClickListener filters out rapid repeated taps, so a quick double tap
        // normally reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvContentPart = Utils.findRequiredViewAsType(source, R.id.tv_content_part, "field 'tvContentPart'", TextView.class);
        target.tvContentAll = Utils.findRequiredViewAsType(source, R.id.tv_content_all, "field 'tvContentAll'", TextView.class);
        target.edtSetMessage = Utils.findRequiredViewAsType(source, R.id.edt_set_message, "field 'edtSetMessage'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bug_send, "field 'bugSend' and method 'onViewClicked'");
        target.bugSend = Utils.castView(view, R.id.bug_send, "field 'bugSend'", Button.class);
        bugSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNullView = Utils.findRequiredViewAsType(source, R.id.tv_null_view, "field 'tvNullView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatParticularsActivity target = this.target;
        // A second call to unbind fails here instead of dereferencing the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.recyclerChatList = null;
        target.tvChatTitle = null;
        target.imgIsUp = null;
        target.tvContentPart = null;
        target.tvContentAll = null;
        target.edtSetMessage = null;
        target.bugSend = null;
        target.tvNullView = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        imgIsUpView.setOnClickListener(null);
        imgIsUpView = null;
        bugSendView.setOnClickListener(null);
        bugSendView = null;
    }
}
