/*
 * Keeps the pictures in one list that ends with an empty string for the add cell. The adapter, the
 * drag helper and getPicList all read and change that same list. A tap on the add cell starts the
 * path: source dialog, then camera or gallery, then UCrop, then addpic before the add cell. The
 * camera path needs the CAMERA permission first and retries after it is granted. Result codes are
 * told apart in onActivityResult: the fragment's own codes for camera and gallery, and UCrop's
 * code for the crop the host forwards.
 */
package com.sylenex.nhstudent.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sylenex.nhstudent.BuildConfig;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.picmgrtest.MyPicCallBack;
import com.sylenex.nhstudent.picmgrtest.OnRecyclerItemClickListener;
import com.sylenex.nhstudent.picmgrtest.PostArticleImgAdapter;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The photo tab of the polish screens (CnPolishActivity / EnPolishActivity): a grid of the essay
 * pages taken or picked so far, ending with an "add" cell. Add opens the camera or the gallery;
 * the picture is cropped with UCrop (started on the activity, which hands the crop result,
 * UCrop.REQUEST_CROP, back to {@link #onActivityResult}) and its path joins the list the host
 * sends to OCR ({@link #getPicList()}). A long press drags a page to the delete strip.
 */
public class TakePhotoFragment extends BaseFragment {

    /**
     * Used both as the camera request code and as the camera permission request code.
     */
    public static final int RC_TAKE_PHOTO = 11;
    public static final int RC_CHOOSE_PHOTO = 2;

    /** 1 Chinese, 2 English; only the tip colour differs. */
    private int language = 1;

    private RecyclerView recy;
    private TextView tv;
    private TextView tv_photo_tip;
    private PostArticleImgAdapter postArticleImgAdapter;
    private ItemTouchHelper itemTouchHelper;
    /** The pictures shown, always ending with the "" add cell. */
    private ArrayList<String> dragImages = new ArrayList<>();
    /**
     * File the camera writes to; the field carries it across the camera round trip so
     * onActivityResult can crop it.
     */
    private File cameraSavePath;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_take_photo;
    }

    @Override
    protected void initViews() {
        recy = findViewById(R.id.recy);
        tv = findViewById(R.id.tv);
        tv_photo_tip = findViewById(R.id.tv_photo_tip);
        // Adds the add cell only on the first build, so views rebuilt over a kept list do not gain
        // a second one.
        if (dragImages.isEmpty()) {
            dragImages.add("");
        }
        initRcv();
    }

    @Override
    protected void setdata() {
        // English gets one tip colour and any other value the other; setLanguage must run before
        // this to take effect.
        tv_photo_tip.setTextColor(language == 2 ? Color.parseColor("#6F49FA") : Color.parseColor("#04C38B"));
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    /**
     * The local paths of the pictures in grid order, without the add cell.
     */
    public List<String> getPicList() {
        // Drops empty entries (the add cell), keeping grid order; e.g. [a, b, ""] gives [a, b].
        List<String> list = new ArrayList<>();
        for (String path : dragImages) {
            if (!TextUtils.isEmpty(path)) {
                list.add(path);
            }
        }
        return list;
    }

    private void initRcv() {
        postArticleImgAdapter = new PostArticleImgAdapter(getActivity(), dragImages);
        recy.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
        recy.setAdapter(postArticleImgAdapter);
        // One list: the grid is the only copy of the pictures
        MyPicCallBack myPicCallBack = new MyPicCallBack(postArticleImgAdapter, dragImages, dragImages);
        itemTouchHelper = new ItemTouchHelper(myPicCallBack);
        itemTouchHelper.attachToRecyclerView(recy);
        recy.addOnItemTouchListener(new OnRecyclerItemClickListener(recy) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The last position is the add cell. Any other position equals the picture's index
                // in getPicList, because the add cell is always last; e.g. in [a, b, ""] tapping 1
                // opens b.
                if (vh.getLayoutPosition() == dragImages.size() - 1) {
                    setPic();
                } else {
                    List<String> pics = getPicList();
                    PicLookUtils.showonepiclistforadapter(getActivity(), pics.toArray(new String[0]), vh.getLayoutPosition());
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // The add cell cannot be dragged, so it stays last.
                if (vh.getLayoutPosition() != dragImages.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
        myPicCallBack.setDragListener(new MyPicCallBack.DragListener() {
            @Override
            public void deleteState(boolean delete) {
                // Switches the strip's text and colour as the dragged page enters or leaves the
                // delete area.
                if (delete) {
                    tv.setBackgroundResource(R.color.holo_red_dark);
                    tv.setText(getResources().getString(R.string.post_delete_tv_s));
                } else {
                    tv.setText(getResources().getString(R.string.post_delete_tv_d));
                    tv.setBackgroundResource(R.color.holo_red_light);
                }
            }

            @Override
            public void dragState(boolean start) {
                tv.setVisibility(start ? View.VISIBLE : View.GONE);
            }

            @Override
            public void clearView() {
                // A full refresh once a drag ends, so every cell is redrawn from the list's final
                // order.
                postArticleImgAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setPic() {
        List<String> l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
        new MySelectPicDialog(getActivity(), 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String s) {
                // The choices are matched by their exact text, so a label changed in the list
                // above must also be changed here.
                if (s.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (s.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }
            }
        }).show();
    }

    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // Restricts the picker to images in shared storage; the chosen item's Uri comes back in
        // the result's data.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, RC_TAKE_PHOTO);
            return;
        }
        // Named by the current time in milliseconds, so each photo gets a new file in the app's
        // external files directory.
        File imagePath = new File(getActivity().getExternalFilesDir(null) + File.separator);
        cameraSavePath = new File(imagePath, System.currentTimeMillis() + ".png");
        Uri imageUri;
        if (Build.VERSION.SDK_INT < 24) {
            imageUri = Uri.fromFile(cameraSavePath);
        } else {
            imageUri = FileProvider.getUriForFile(getActivity(), BuildConfig.APPLICATION_ID + ".fileprovider", cameraSavePath);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Only read access is granted on the Uri passed to the camera app.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, RC_TAKE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RC_TAKE_PHOTO) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Repeats takePhoto now that the permission is granted; any other outcome shows a
                // toast and stops.
                takePhoto();
            } else {
                Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                if (data != null && data.getData() != null) {
                    startUCrop(data.getData());
                }
                break;
            // The camera writes to EXTRA_OUTPUT, so success is judged by the saved file existing
            // rather than by data.
            case RC_TAKE_PHOTO:
                if (cameraSavePath != null && cameraSavePath.exists()) {
                    startUCrop(Uri.fromFile(cameraSavePath));
                }
                break;
            case UCrop.REQUEST_CROP:
                // A cancelled or failed crop adds nothing.
                if (resultCode != android.app.Activity.RESULT_OK || data == null) {
                    return;
                }
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }
                // A file Uri gives its path directly; any other scheme is resolved by FileUtil.
                String path = "file".equals(resultUri.getScheme()) ? resultUri.getPath()
                        : FileUtil.getFilePathByUri(getActivity(), resultUri);
                LogUtils.d("润色拍照裁剪后的图片====" + path);
                addpic(path);
                break;
            default:
                break;
        }
    }

    /**
     * Inserts the picture before the add cell.
     */
    private void addpic(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Inserts at size - 1 so the add cell stays last; e.g. [a, ""] becomes [a, b, ""].
        dragImages.add(dragImages.size() - 1, path);
        if (postArticleImgAdapter != null) {
            postArticleImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The crop is started on the activity, so its result (UCrop.REQUEST_CROP) reaches the host,
     * which forwards it here.
     */
    private void startUCrop(Uri uri) {
        File imagePath = new File(getActivity().getExternalFilesDir(null) + File.separator);
        // Each crop writes to a new timestamped file, so earlier crops are not overwritten.
        File cropFile = new File(imagePath, System.currentTimeMillis() + ".png");
        UCrop crop = UCrop.of(uri, Uri.fromFile(cropFile));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(getActivity(), R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(getActivity(), R.color.orange));
        // Lets the user resize the crop frame freely instead of keeping a fixed aspect ratio.
        options.setFreeStyleCropEnabled(true);
        crop.withOptions(options);
        crop.start(getActivity());
    }
}
