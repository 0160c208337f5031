package com.sylenex.mqtt.aliyunrtc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.mqtt.aliyunrtc.bean.ChartUserBean;
import com.sylenex.nhstudent.R;

/**
 * The remote participants of a video call: per user their camera and screen-share pictures (the
 * engine's render views), their name, a mirror switch for each picture and an info button. Rows are
 * kept by user id.
 */
public class ChartUserAdapter extends BaseRecyclerViewAdapter<ChartUserBean, ChartUserAdapter.UserHolder> {
    /** Display codes passed to the listener (the same values as AliRtcChatActivity.CAMERA / SCREEN). */
    public static final int CAMERA = 1001;
    /**
     * Sent to the listener as the display value, matching CAMERA for the other picture.
     */
    public static final int SCREEN = 1002;
    private static final int PICTURE_HEIGHT_DP = 160;

    private OnSubConfigChangeListener listener;

    public void setOnSubConfigChangeListener(OnSubConfigChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Rows are matched by user id. A row with a null id never matches, and a null uid gives -1.
     */
    private int indexOf(String uid) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).mUserId != null && items.get(i).mUserId.equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    /** The row of this user, or a new (not yet listed) one with only the id set. */
    public ChartUserBean createDataIfNull(String uid) {
        int index = indexOf(uid);
        if (index >= 0) {
            return items.get(index);
        }
        ChartUserBean data = new ChartUserBean();
        data.mUserId = uid;
        return data;
    }

    /** Puts the user's row in the list (replacing the row of the same id), redrawing it if asked. */
    public void updateData(ChartUserBean data, boolean notify) {
        // A known user keeps their position. A new user is appended at the end.
        int index = indexOf(data.mUserId);
        if (index >= 0) {
            items.set(index, data);
            if (notify) {
                notifyItemChanged(index);
            }
        } else {
            items.add(data);
            if (notify) {
                notifyItemInserted(items.size() - 1);
            }
        }
    }

    /** Takes the user's row out of the list. */
    public void removeData(String uid, boolean notify) {
        int index = indexOf(uid);
        if (index < 0) {
            return;
        }
        // Rows after the removed one move up by one position.
        items.remove(index);
        if (notify) {
            notifyItemRemoved(index);
        }
    }

    @NonNull
    @Override
    public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chart_content_userlist_item, parent, false);
        UserHolder holder = new UserHolder(view);
        // Each picture gets a fixed height; a render view has no size of its own.
        int pictureHeight = (int) (PICTURE_HEIGHT_DP * parent.getResources().getDisplayMetrics().density);
        holder.camera.getLayoutParams().height = pictureHeight;
        holder.screen.getLayoutParams().height = pictureHeight;
        holder.cameraFlip.setText("镜像");
        holder.screenFlip.setText("共享画面镜像");
        holder.info.setText("视频信息");
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull UserHolder holder, int position) {
        // The listeners are set again on every bind. A recycled row therefore acts on the user it
        // now shows, not on the one it showed before.
        final ChartUserBean data = getItem(position);
        holder.name.setText(data.mUserName != null ? data.mUserName : data.mUserId);
        showSurface(holder.camera, data.mCameraSurface);
        showSurface(holder.screen, data.mScreenSurface);
        holder.cameraFlip.setVisibility(data.mCameraSurface != null ? View.VISIBLE : View.GONE);
        holder.screenFlip.setVisibility(data.mScreenSurface != null ? View.VISIBLE : View.GONE);
        holder.cameraFlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the row's mirror flag changes here. Applying the mirroring to the picture
                // is left to the listener.
                data.mIsCameraFlip = !data.mIsCameraFlip;
                if (listener != null) {
                    listener.onFlipView(data.mUserId, CAMERA, data.mIsCameraFlip);
                }
            }
        });
        holder.screenFlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.mIsScreenFlip = !data.mIsScreenFlip;
                if (listener != null) {
                    listener.onFlipView(data.mUserId, SCREEN, data.mIsScreenFlip);
                }
            }
        });
        holder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports CAMERA when a camera picture exists, otherwise SCREEN, even when the
                    // user has no picture at all.
                    listener.onShowVideoInfo(data.mUserId, data.mCameraSurface != null ? CAMERA : SCREEN);
                }
            }
        });
    }

    /** Puts the render view into the container (taking it from a previous row first), or hides it. */
    private static void showSurface(FrameLayout container, View surface) {
        // Clearing first stops a recycled container from still holding the previous user's
        // picture.
        container.removeAllViews();
        if (surface == null) {
            container.setVisibility(View.GONE);
            return;
        }
        // A view can have only one parent, and the render view may still sit in another row's
        // container. Adding it without detaching it first throws IllegalStateException.
        if (surface.getParent() instanceof ViewGroup) {
            ((ViewGroup) surface.getParent()).removeView(surface);
        }
        container.addView(surface, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setVisibility(View.VISIBLE);
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        final FrameLayout camera;
        final FrameLayout screen;
        final TextView name;
        final TextView cameraFlip;
        final TextView screenFlip;
        final TextView info;

        UserHolder(View itemView) {
            super(itemView);
            camera = itemView.findViewById(R.id.chart_user_camera);
            screen = itemView.findViewById(R.id.chart_user_screen);
            name = itemView.findViewById(R.id.chart_user_name);
            cameraFlip = itemView.findViewById(R.id.chart_user_camera_flip);
            screenFlip = itemView.findViewById(R.id.chart_user_screen_flip);
            info = itemView.findViewById(R.id.chart_user_info);
        }
    }

    public interface OnSubConfigChangeListener {
        /** Mirror the user's picture ({@code display}: CAMERA or SCREEN) on or off. */
        void onFlipView(String uid, int display, boolean flip);

        /** Show details of the user's video ({@code display}: CAMERA or SCREEN). */
        void onShowVideoInfo(String uid, int display);
    }
}
