/*
 * Shows one homework assignment to a student, collects the answers and submits them. After the
 * views are bound, gethomeworkdes fetches the assignment and posts INT_HOMEWORK_INFO to mHandler.
 * The handler then builds one of two layouts, chosen by isAnswer. The standard layout has attached
 * files, a choice list whose picks fill answers, and photo slots for each subjective question; the
 * other has a single list of photo items for a question with many parts. Adding a photo runs the
 * picker or camera, then UCrop, onActivityResult, upinfo and upimginfo, which uploads on a worker
 * thread and posts the returned address back to mHandler to be appended to l_bigtitlenew or l_one.
 * uphomework gathers the addresses and answers for the active mode and submits them, finishing
 * with a result on success.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.BigTitlekNewAdapter;
import com.sylenex.nhstudent.adapter.ChoicesNewAdapter;
import com.sylenex.nhstudent.adapter.FillBanksAdapter;
import com.sylenex.nhstudent.adapter.OneAddMoreAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.BigTitleNewBean;
import com.sylenex.nhstudent.bean.ChoiceNewBean;
import com.sylenex.nhstudent.bean.HomeworkDesBean;
import com.sylenex.nhstudent.bean.OneAddMoreBean;
import com.sylenex.nhstudent.bean.UphomeworkResultBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.custom.MaxRecyclerView;
import com.sylenex.nhstudent.fragment.MainHomeFragment;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.DataUtils;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.ImageFactory;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.oss.IOssCallBack;
import com.sylenex.oss.UploadHelper;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.previewlibrary.GPreviewBuilder;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as its own click listener, so onClick dispatches by view id to back, submit and the three
 * expand/collapse labels.
 */
public class HomeworkDesNewSecondActivty extends BaseActivity implements View.OnClickListener {
	private ImageView          img_back;
	private TextView           tv_title;
	
	/**
	 * Arrow icons for the expand/collapse labels; their bounds are set in initViews because
	 * setCompoundDrawables draws nothing without bounds.
	 */
	Drawable nav_down, nav_up;
	/**
	 * Choices offered by MySelectPicDialog; both picker callbacks compare against these same two
	 * strings, so the texts must stay identical.
	 */
	List<String>           l_selectedpic;
	/**
	 * Parsed assignment details, kept so that a failed later fetch can rebuild the lists from the
	 * previous response.
	 */
	HomeworkDesBean        homeworkDesBean;
	private RecyclerView        recyclerview_fillsup;
	private LinearLayout linear_fill_blanks, linear_single_choice, linaer_big_title;
	FillBanksAdapter fillBanksAdapter;
	private RecyclerView               recyclerview_big_title;
	BigTitlekNewAdapter        bigTitlekNewAdapter;
	private TextView    tv_choice_num, tv_bigtitle_num, tv_uphomework, tv_homework_des;
	
	MaxRecyclerView  recyclerview_choice;
	ChoicesNewAdapter choicesAdapter;
	List<ChoiceNewBean> l_choices;
	/**
	 * Expand state of the three sections; each starts open and is flipped by its own toggle
	 * method.
	 */
	boolean is_fillcontent_open = true, is_choice_open = true, is_big_open = true;
	private TextView tv_content_stretch, tv_choice_stretch,tv_bigtitle_stretch;               //展开or关闭的文本
	
	/**
	 * One entry per subjective question; each holds a list of photo slots whose first entry is an
	 * empty placeholder acting as the add button.
	 */
	private ArrayList<BigTitleNewBean> l_bigtitlenew = new ArrayList<>();
	private LinearLayout                linear_onework;
	private RecyclerView                recyclerview_one;
	OneAddMoreAdapter   oneAddMoreAdapter;
	/**
	 * Photo items in many-parts mode; index 0 is the empty placeholder added by
	 * initoneaddmoreadapter, and uploads are appended after it.
	 */
	private ArrayList<OneAddMoreBean> l_one          = new ArrayList<>();
	/**
	 * Assignment file addresses, filled in step with stringList so that an index in one names the
	 * same file in the other.
	 */
	ArrayList<String>                 l_fills        = new ArrayList<>();
	String                            title, assignmentId, describes;
	String token, stuid;
	UphomeworkResultBean uphomeworkResultBean;
	/**
	 * Question index tapped in the subjective list before a photo is taken or picked; read when
	 * the upload completes to choose the entry to append to.
	 */
	int firstposition;
	/**
	 * Slot index tapped before picking a photo; in subjective mode it is stored in the new
	 * PicArrayBean, in many-parts mode it becomes the item's title number minus one.
	 */
	int                  ing_bigtitle         = 0;
	/**
	 * Preview data for the assignment files, aligned index for index with l_fills.
	 */
	private List<UserViewInfo> stringList = new ArrayList<>();
	
	//判断是否是 一题多问
	private boolean isonaddmore = false;
	
	@Override
	protected int getContentViewResId() {
		return R.layout.activity_homeworkdes_new;
	}
	
	/**
	 * Runs after initViews has bound the views and read the extras, so the listeners and the fetch
	 * can use them; the fetch result arrives later through mHandler.
	 */
	@Override
	protected void setDate() {
		setTitle(title);
		initclick();
		gethomeworkdes();
	}
	
	@Override
	protected void initViews() {
		// Title, assignment id and description come from the launching intent; stuid and token
		// come from preferences and are sent with every request.
		title = getIntent().getStringExtra("title");
		assignmentId = getIntent().getStringExtra("assignmentId");
		describes = getIntent().getStringExtra("describes");
		stuid = PreferenceHelper.getInstance(this).getStuid();
		token = PreferenceHelper.getInstance(this).getToken();
		img_back = findViewById(R.id.img_back);
		tv_title = findViewById(R.id.tv_title);
		tv_uphomework = findViewById(R.id.tv_uphomework);
		tv_choice_num = findViewById(R.id.tv_choice_num);
		tv_bigtitle_num = findViewById(R.id.tv_bigtitle_num);
		tv_homework_des = findViewById(R.id.tv_homework_des);
		linear_onework = findViewById(R.id.linear_onework);
		
		
		linear_fill_blanks = findViewById(R.id.linear_fill_blanks);
		tv_content_stretch = findViewById(R.id.tv_content_stretch);
		tv_choice_stretch = findViewById(R.id.tv_choice_stretch);
		tv_bigtitle_stretch = findViewById(R.id.tv_bigtitle_stretch);
		recyclerview_choice = findViewById(R.id.recyclerview_choice);
		recyclerview_fillsup = findViewById(R.id.recyclerview_fillsup);
		recyclerview_big_title = findViewById(R.id.recyclerview_big_title);
		linear_single_choice = findViewById(R.id.linear_single_choice);
		linaer_big_title = findViewById(R.id.linaer_big_title);
		recyclerview_one = findViewById(R.id.recyclerview_one);
		
		
		nav_up = this.getResources().getDrawable(R.drawable.icon_up);
		nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
		nav_down = this.getResources().getDrawable(R.drawable.icon_down);
		nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
		l_selectedpic = new ArrayList<>();
		l_selectedpic.add("拍照");
		l_selectedpic.add("照片图库");
		tv_title.setText(title);
		// Adapters are created over empty lists here; initadapterdata later fills these same list
		// objects and notifies, so the lists must not be replaced by new instances.
		initchoiceadapter();
		initbigtitleadapter();
		initfilladapter();
	}
	
	
	private void initclick() {
		img_back.setOnClickListener(this);
		tv_uphomework.setOnClickListener(this);
		tv_content_stretch.setOnClickListener(this);
		tv_choice_stretch.setOnClickListener(this);
		tv_bigtitle_stretch.setOnClickListener(this);
	}
	
	
	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		switch (view.getId()) {
			case R.id.img_back:
				finish();
				break;
			case R.id.tv_uphomework:
				uphomework();
				break;
			case R.id.tv_content_stretch:
				setfills();
				break;
			case R.id.tv_choice_stretch:
				setchoice();
				break;
			case R.id.tv_bigtitle_stretch:
				setbigtitle();
				break;
		}
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Fetches the assignment details; building the lists is left to mHandler so it happens on the
	 * main thread.
	 */
	private void gethomeworkdes() {
		// The status kept by MainHomeFragment is sent as text with the request.
		int default_status = MainHomeFragment.getDefault_status();
		showProgressDialog(" 信息获取中...");
		
		OkHttptool.getSchoolHomeworkdes(token, stuid, assignmentId, default_status + "", new MyCallBack.CustomCallBack() {
			@Override
			public void onSuccess(String s) {
				Gson gson = new GsonBuilder().create();
				LogUtils.d(s);
				// Only a response with non-null data triggers building the lists; otherwise just
				// the progress dialog is closed.
				homeworkDesBean = gson.fromJson(s, HomeworkDesBean.class);
				if (homeworkDesBean.getData() != null) {
					Log.d("homeworkDesBean", "s===" + homeworkDesBean.getData().toString());
					
					mHandler.sendEmptyMessage(INT_HOMEWORK_INFO);
				}
				dismissProgressDialog();
			}
			
			@Override
			public void onFailed() {
				// On a failed request the lists are rebuilt from a previously parsed response if
				// one exists; on a first failure nothing is shown.
				if (homeworkDesBean != null && homeworkDesBean.getData() != null) {
					mHandler.sendEmptyMessage(INT_HOMEWORK_INFO);
				}
				dismissProgressDialog();
			}
		});
		
	}
	
	/**
	 * Submits the homework for the mode chosen when the details loaded; before they load
	 * isonaddmore is false, so the standard branch runs.
	 */
	private void uphomework() {
		
		if (isonaddmore) {
			String[][] strAnster;
			// Single row of photo addresses; answers stays null in this mode because only the
			// standard branch of initadapterdata allocates it.
			strAnster = getpicfromoneaddmoreadapter();
			// When DataUtils.checkstrarray returns true, the student is asked to finish and
			// nothing is sent.
			if (DataUtils.checkstrarray(strAnster)) {
				ToastUtils.toast(this, "请做完题，再提交！");
				return;
			}
			showProgressDialog(" 作业提交中...");
			OkHttptool.upHomeworksNew(token, stuid, assignmentId, answers, strAnster, new MyCallBack.CustomCallBack() {
				@Override
				public void onSuccess(String s) {
					Gson gson = new GsonBuilder().create();
					LogUtils.d(s);
					uphomeworkResultBean = gson.fromJson(s, UphomeworkResultBean.class);
					// errormsg keeps the server message so the fault case can show it; after a
					// network failure, the last stored message is shown, starting as 提交失败.
					errormsg = uphomeworkResultBean.getMessage();
					Log.d("", errormsg + "upHomeworksNew===" + errormsg);
					// Only code 200, compared ignoring case, counts as success and leads to
					// finishing the screen.
					if (uphomeworkResultBean.getCode().equalsIgnoreCase("200")) {
						mHandler.sendEmptyMessage(INT_UPHOMEWORK);
					} else {
						mHandler.sendEmptyMessage(INT_UPHOMEWORK_FAULT);
					}
					dismissProgressDialog();
				}
				
				@Override
				public void onFailed() {
					mHandler.sendEmptyMessage(INT_UPHOMEWORK_FAULT);
					dismissProgressDialog();
				}
			});
		} else {
			String[][] strAnster;
			// One row per subjective question, built from its photo slots.
			strAnster = getpicfromadapter();
			if (DataUtils.checkstrarray(strAnster)) {
				ToastUtils.toast(this, "请做完题，再提交！");
				return;
			}
			// Choice answers are checked separately; any choice never tapped leaves its entry in
			// answers null.
			if (DataUtils.checkstrarray(answers)) {
				ToastUtils.toast(this, "请做完题，再提交！");
				return;
			}
			showProgressDialog(" 作业提交中...");
			OkHttptool.upHomeworksNew(token, stuid, assignmentId, answers, strAnster, new MyCallBack.CustomCallBack() {
				@Override
				public void onSuccess(String s) {
					Gson gson = new GsonBuilder().create();
					LogUtils.d(s);
					uphomeworkResultBean = gson.fromJson(s, UphomeworkResultBean.class);
					errormsg = uphomeworkResultBean.getMessage();
					Log.d("", errormsg + "upHomeworksNew===" + errormsg);
					if (uphomeworkResultBean.getCode().equalsIgnoreCase("200")) {
						mHandler.sendEmptyMessage(INT_UPHOMEWORK);
					} else {
						mHandler.sendEmptyMessage(INT_UPHOMEWORK_FAULT);
					}
					dismissProgressDialog();
				}
				
				@Override
				public void onFailed() {
					mHandler.sendEmptyMessage(INT_UPHOMEWORK_FAULT);
					dismissProgressDialog();
				}
			});
		}
		
		
	}
	
	
	/**
	 * Toggles the files section: closing hides the list, shows the up arrow and the 点击展开 label,
	 * and opening reverses all three. setchoice and setbigtitle do the same for their own
	 * sections.
	 */
	private void setfills() {
		if (is_fillcontent_open) {
			is_fillcontent_open = false;
			recyclerview_fillsup.setVisibility(View.GONE);
			tv_content_stretch.setCompoundDrawables(null, null, nav_up, null);
			tv_content_stretch.setText("点击展开");
		} else {
			is_fillcontent_open = true;
			recyclerview_fillsup.setVisibility(View.VISIBLE);
			tv_content_stretch.setCompoundDrawables(null, null, nav_down, null);
			tv_content_stretch.setText("点击关闭");
		}
	}
	
	private void setchoice() {
		if (is_choice_open) {
			is_choice_open = false;
			recyclerview_choice.setVisibility(View.GONE);
			tv_choice_stretch.setCompoundDrawables(null, null, nav_up, null);
			tv_choice_stretch.setText("点击展开");
		} else {
			is_choice_open = true;
			recyclerview_choice.setVisibility(View.VISIBLE);
			tv_choice_stretch.setCompoundDrawables(null, null, nav_down, null);
			tv_choice_stretch.setText("点击关闭");
		}
	}
	
	private void setbigtitle() {
		if (is_big_open) {
			is_big_open = false;
			recyclerview_big_title.setVisibility(View.GONE);
			tv_bigtitle_stretch.setCompoundDrawables(null, null, nav_up, null);
			tv_bigtitle_stretch.setText("点击展开");
		} else {
			is_big_open = true;
			recyclerview_big_title.setVisibility(View.VISIBLE);
			tv_bigtitle_stretch.setCompoundDrawables(null, null, nav_down, null);
			tv_bigtitle_stretch.setText("点击关闭");
		}
	}
	
	
	/**
	 * Nested scrolling is turned off so the choice list scrolls with its parent instead of on its
	 * own.
	 */
	private void initchoiceadapter() {
		l_choices = new ArrayList<>();
		recyclerview_choice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		recyclerview_choice.setNestedScrollingEnabled(false);
		choicesAdapter = new ChoicesNewAdapter(this, l_choices);
		choicesAdapter.setChoiceadapterCallback(new ChoicesNewAdapter.choiceadapterCallback() {
			@Override
			public void getselectinfo(int position, ChoiceNewBean.Itemoptions itemoptions) {
				Log.d("HomeworkDesNewActivity", "homedes====" + position + "    " + itemoptions.getHashMap());
				Map<String, Boolean> map = itemoptions.getHashMap();
				Set<String> keySet = map.keySet();
				Iterator<String> iterator = keySet.iterator();
				// Concatenates the letters marked true, then sorts them so the answer does not
				// depend on map order; selecting C and A gives CA, which is sorted to AC. With
				// nothing selected, the stored answer is an empty string.
				String answer = "";
				while (iterator.hasNext()) {
					String key = iterator.next();
					
					Boolean selected = map.get(key);
					if (selected) {
						answer += key;
					}
					
					
				}
				
				char[] str = answer.toCharArray();
				Arrays.sort(str);
				String sortstring = new String(str);
				answers[position] = sortstring;
			}
		});
		recyclerview_choice.setAdapter(choicesAdapter);
	}
	
	private void initbigtitleadapter() {
		recyclerview_big_title.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		
		bigTitlekNewAdapter = new BigTitlekNewAdapter(this, l_bigtitlenew);
		recyclerview_big_title.setAdapter(bigTitlekNewAdapter);
		bigTitlekNewAdapter.setBigcallback(new BigTitlekNewAdapter.BigTitlecallNewback() {
			// position1 is the question and position the slot within it. A slot that already has
			// an address opens the preview; the empty placeholder opens the picker after both
			// indexes are stored for the upload step.
			@Override
			public void setnewcallbackimg(int position1, int position) {
				Log.d("initbigtitleadapter", "firstpositon===" + position1);
				Log.d("initbigtitleadapter", "position===" + position);
				String picaddress = l_bigtitlenew.get(position1).getL_pic().get(position).getPicaddress();
				if (!TextUtils.isEmpty(picaddress)) {
					showpiclistforadapter(position1, position);
					return;
				}
				firstposition = position1;
				ing_bigtitle = position;
				new MySelectPicDialog(HomeworkDesNewSecondActivty.this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
					@Override
					public void selectpiccallback(String msg) {
						if (msg.equalsIgnoreCase("拍照")) {
							takePhoto();
						} else if (msg.equalsIgnoreCase("照片图库")) {
							choosePhoto();
						}
					}
				}).show();
				
			}
			
			// Here the first argument is the question and the second the slot; the slot is removed
			// and the list is redrawn.
			@Override
			public void delcallbackimg(int position, int position1) {
				l_bigtitlenew.get(position).getL_pic().remove(position1);
				bigTitlekNewAdapter.notifyDataSetChanged();
			}
		});
		
		
	}
	
	
	/**
	 * Files are laid out horizontally; a tap opens the preview over stringList at the same index,
	 * which works because l_fills and stringList are filled together.
	 */
	private void initfilladapter() {
		recyclerview_fillsup.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		
		fillBanksAdapter = new FillBanksAdapter(this, l_fills);
		recyclerview_fillsup.setAdapter(fillBanksAdapter);
		fillBanksAdapter.setOnFillCallBack(new FillBanksAdapter.OnFillCallBack() {
			@Override
			public void clickcallback(int position) {
				GPreviewBuilder.from(HomeworkDesNewSecondActivty.this)
						.setData(stringList)
						.setCurrentIndex(position)
						.setSingleFling(true)
						.setDrag(true)
						.setType(GPreviewBuilder.IndicatorType.Number)
						.start();//启动
				
				
			}
		});
		
		
	}
	
	/**
	 * Called only when the details select many-parts mode; it sets up the horizontal list and adds
	 * the single empty item that acts as the add button.
	 */
	private void initoneaddmoreadapter() {
		recyclerview_one.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		
		oneAddMoreAdapter = new OneAddMoreAdapter(this, l_one);
		recyclerview_one.setAdapter(oneAddMoreAdapter);
		oneAddMoreAdapter.setOneAddMorecallback(new OneAddMoreAdapter.OneAddMorecallback() {
			// Items with an image open the preview; the empty placeholder opens the picker and
			// remembers the tapped index for the title number.
			@Override
			public void setcallbackimg(int position) {
				String picaddress = l_one.get(position).getTitle_img();
				if (!TextUtils.isEmpty(picaddress)) {
					showonepiclistforadapter(position);
					return;
				}
				ing_bigtitle = position;
				new MySelectPicDialog(HomeworkDesNewSecondActivty.this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
					@Override
					public void selectpiccallback(String msg) {
						if (msg.equalsIgnoreCase("拍照")) {
							takePhoto();
						} else if (msg.equalsIgnoreCase("照片图库")) {
							choosePhoto();
						}
					}
				}).show();
				
			}
			
			// Removes the item at that index from l_one and redraws the list.
			@Override
			public void delpic(int position) {
				l_one.remove(position);
				oneAddMoreAdapter.notifyDataSetChanged();
			}
		});
		
		l_one.add(new OneAddMoreBean());
		oneAddMoreAdapter.notifyDataSetChanged();
		
		
	}
	
	
	/***********************************/
	public static final int INT_PROGRESS_RATE = 111;
	/**
	 * Message codes for mHandler. INT_UPLOAD_PIC_SUCCESS and INT_BACK_DO share the value 10, but
	 * one is used only as a message code and the other only as the activity result code.
	 */
	public static final int INT_HOMEWORK_INFO = 3;
	private static final int INT_UPHOMEWORK    = 5;
	private static final int INT_UPHOMEWORK_FAULT = 15;
	
	public static final int INT_UPLOAD_PIC_SUCCESS = 10;
	
	public static final int INT_BACK_DO = 10;
	
	
	public static final int INT_UPLOAD_NOTIFY = 100;
	
	/**
	 * Request codes for startActivityForResult, matched in onActivityResult.
	 */
	public static final int RC_TAKE_PHOTO   = 1;   //照相的请求码
	public static final int RC_CHOOSE_PHOTO = 2;   //相册选择图片
	public static final int RC_CROP_PHOTO   = 3;
	
	static String[] str_anster;
	/**
	 * One entry per choice question, holding its sorted selected letters; allocated in
	 * initadapterdata.
	 */
	String[] answers;
	private Uri imageUri;
	/**
	 * File the camera writes to; on API 24 and above it is also the crop source.
	 */
	private File cameraSavePath;
	public static final int REQUEST_TAKE_PHOTO = 11; //开启相机的请求码
	public static final  int REQUEST_CHOOSE_PHOTO        = 12;     //打开图库的请求码
	private static final int INT_UPDATA   = 4;
	/**
	 * Path of the image currently in hand, set from the camera, gallery or crop result.
	 */
	private String mTempPhotoPath;                 //拍照后返回图片的路径
	/**
	 * Message shown when a submission fails; it is replaced by the server message whenever a
	 * response arrives.
	 */
	private String errormsg = "提交失败";
	
	/**
	 * Created with the no-argument constructor while the activity is built, so it runs on the main
	 * thread's looper; network and upload callbacks send or post here to touch views and lists.
	 */
	@SuppressLint("HandlerLeak")
	public Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case INT_HOMEWORK_INFO:
					initadapterdata();
					break;
				// The list has already been changed on this thread before this message is sent. Here
				// only the adapter for the active mode is refreshed.
				case INT_UPLOAD_NOTIFY:
					
					dismissProgressDialog();
					if (Looper.myLooper() == Looper.getMainLooper()) {
						LogUtils.d("4    UI线程");
					}
					if (isonaddmore) {
						oneAddMoreAdapter.notifyDataSetChanged();
					} else {
						bigTitlekNewAdapter.notifyDataSetChanged();
					}
					
					break;
				case INT_UPHOMEWORK:
					ToastUtils.toast(HomeworkDesNewSecondActivty.this, "上传成功");
					
					// Result code INT_BACK_DO with isupok set to true tells the caller that the
					// submission succeeded.
					Intent intent = new Intent();
					intent.putExtra("isupok", true);
					setResult(INT_BACK_DO, intent);
					finish();
					
					break;
				case INT_UPHOMEWORK_FAULT:
					Log.d("INT_UPHOMEWORK_FAULT", "errormsg====" + errormsg);
					ToastUtils.toast(HomeworkDesNewSecondActivty.this, errormsg);
					break;
				case INT_UPLOAD_PIC_SUCCESS:
					// Path put in by upinfo under the key upimginfo; empty if the key is missing.
					Bundle data = msg.getData();
					String imginfo = data.getString("upimginfo", "");
					upimginfo(imginfo);
					break;
			}
			
		}
	};
	
	/**
	 * Builds the screen from the parsed details. isAnswer equal to 1, ignoring case, selects the
	 * standard layout; any other value selects many-parts mode.
	 */
	private void initadapterdata() {
		String isAnswer = homeworkDesBean.getData().getIsAnswer();
		if (isAnswer.equalsIgnoreCase("1")) {
			//标准作业
			isonaddmore = false;
			linear_onework.setVisibility(View.GONE);
			recyclerview_one.setVisibility(View.GONE);
			linear_fill_blanks.setVisibility(View.VISIBLE);
			linear_single_choice.setVisibility(View.VISIBLE);
			linaer_big_title.setVisibility(View.VISIBLE);
			// Each attachment address goes both to the file list and to the preview list.
			String[] s11 = homeworkDesBean.getData().getAssignmentFile();
			if (s11 != null) {
				for (String s1 : s11) {
					l_fills.add(s1);
					Log.d("initadapterdata", "s1===" + s1);
					stringList.add(new UserViewInfo(s1));
				}
				
			}
			if (l_fills.size() > 0) {
				
				linear_fill_blanks.setVisibility(View.VISIBLE);
			} else {
				linear_fill_blanks.setVisibility(View.GONE);
			}
			
			fillBanksAdapter.notifyDataSetChanged();
			// An empty count means zero questions; a non-numeric count makes Integer.valueOf throw
			// NumberFormatException.
			String answerCount = homeworkDesBean.getData().getAnswerCount();
			int intchoice = 0;
			if (!TextUtils.isEmpty(answerCount)) {
				intchoice = Integer.valueOf(answerCount);
			}
			tv_choice_num.setText("(共" + intchoice + "题)");
			// answers is sized to the choice count so that the callback's position indexes it
			// directly; for a count of 5, the indexes run from 0 to 4.
			answers = new String[intchoice];
			// Options A to G in insertion order, all unselected, handed to every choice item.
			Map<String, Boolean> oneMap = new LinkedHashMap();
			oneMap.put("A", false);
			oneMap.put("B", false);
			oneMap.put("C", false);
			oneMap.put("D", false);
			oneMap.put("E", false);
			oneMap.put("F", false);
			oneMap.put("G", false);
			Log.d("hashmapall", "map====" + oneMap);
			for (int i = 0; i < intchoice; i++) {
				ChoiceNewBean.Itemoptions itemoptions = new ChoiceNewBean.Itemoptions(i, oneMap);
				ChoiceNewBean choiceNewBean = new ChoiceNewBean(i, itemoptions);
				l_choices.add(choiceNewBean);
			}
			choicesAdapter.notifyDataSetChanged();
			
			String zhuguanCount = homeworkDesBean.getData().getZhuguanCount();
			int intbigtitle = 0;
			if (!TextUtils.isEmpty(zhuguanCount)) {
				intbigtitle = Integer.valueOf(zhuguanCount);
			}
			tv_bigtitle_num.setText("(共" + intbigtitle + "题)");
			
			// Every subjective question starts with one empty slot at index 0; pictures added
			// later follow it, which is why the preview index subtracts one.
			for (int i = 0; i < intbigtitle; i++) {
				BigTitleNewBean bigTitleNewBean = new BigTitleNewBean();
				List<BigTitleNewBean.PicArrayBean> l_picAr = new ArrayList<>();
				BigTitleNewBean.PicArrayBean bean = new BigTitleNewBean.PicArrayBean(0, "");
				l_picAr.add(bean);
				bigTitleNewBean.setL_pic(l_picAr);
				l_bigtitlenew.add(bigTitleNewBean);
			}
			bigTitlekNewAdapter.notifyDataSetChanged();
			
		} else {
			//一题多问
			isonaddmore = true;
			linear_onework.setVisibility(View.VISIBLE);
			tv_homework_des.setText(describes);
			
			recyclerview_one.setVisibility(View.VISIBLE);
			linear_fill_blanks.setVisibility(View.GONE);
			linear_single_choice.setVisibility(View.GONE);
			linaer_big_title.setVisibility(View.GONE);
			initoneaddmoreadapter();
		}
	}
	
	/**
	 * Asks for storage access through PermissionX only when neither read nor write is granted;
	 * otherwise it opens the gallery at once. On a full grant the gallery opens; on denial a toast
	 * is shown.
	 */
	private void choosePhoto() {
		//动态授权 集中管理
		
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			PermissionX.init(this)
					.permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
					.request(new RequestCallback() {
						@Override
						public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
							if (allGranted) {
								choicephoto();
							} else {
								Toast.makeText(HomeworkDesNewSecondActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
							}
						}
					});
			
		} else {
			//点击打开相册
			choicephoto();
		}
		
	}
	
	/**
	 * Opens the system image picker; the result comes back to onActivityResult under
	 * RC_CHOOSE_PHOTO.
	 */
	private void choicephoto() {
		Intent intent = new Intent(
				Intent.ACTION_PICK, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		startActivityForResult(intent, RC_CHOOSE_PHOTO);
	}
	
	
	/**
	 * Without camera permission it requests camera and storage access and, when all are granted,
	 * calls itself again, which then takes the capture branch.
	 */
	private void takePhoto() {
		//动态授权 相机
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			PermissionX.init(this)
					.permissions(Manifest.permission.CAMERA,
							Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
					.request(new RequestCallback() {
						@Override
						public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
							Log.d("allGranted","allGranted===="+allGranted);
							if (allGranted) {
								takePhoto();
							} else {
								Toast.makeText(HomeworkDesNewSecondActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
							}
						}
					});
			
		} else {
			//点击打开相机拍照
			File fileDir = new File(getExternalFilesDir(null) + File.separator);
			// Millisecond timestamps give each capture its own file in the app's external files
			// directory.
			cameraSavePath = new File(fileDir, System.currentTimeMillis() + ".jpg");
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			
			// From API 24, a file Uri may not be passed to another app, so a FileProvider content
			// Uri is used; its authority string must match the provider declared for the app.
			if (Build.VERSION.SDK_INT < 24) {
				imageUri = Uri.fromFile(cameraSavePath);
			} else {
				String s = AppUtils.getAppProcessName(this);
				Log.d("AppUtils","name===" +s);
				Log.d("AppUtils","BuildConfig.APPLICATION_ID===com.sylenex.nhstudent");
				imageUri = FileProvider.getUriForFile(this, "com.sylenex.nhstudent.fileprovider", cameraSavePath);
			}
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			// EXTRA_OUTPUT makes the camera write the full image to cameraSavePath, so the result
			// intent carries no image.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			startActivityForResult(intent, RC_TAKE_PHOTO);
		}
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case RC_TAKE_PHOTO:
				// A cancelled capture, or a missing save file, ends here with no crop.
				if (resultCode != RESULT_OK || cameraSavePath == null)
					return;
				// On API 24 and above, the crop reads the saved file through a file Uri built from
				// cameraSavePath, not the content Uri given to the camera.
				if (Build.VERSION.SDK_INT >= 24) {
					//路径转换
					mTempPhotoPath = String.valueOf(cameraSavePath);
					
					startUCrop(Uri.fromFile(cameraSavePath));
				} else {
					mTempPhotoPath = imageUri.getEncodedPath();
					startUCrop(imageUri);
				}
				Log.d("拍照返回图片路径:", mTempPhotoPath);
				break;
			
			case RC_CHOOSE_PHOTO:
				if (data == null)
					return;
				
				Uri selectImageUri = data.getData();
				// A gallery image whose file path cannot be resolved is dropped; otherwise the
				// original Uri is cropped.
				if (TextUtils.isEmpty(mTempPhotoPath = FileUtil.getFilePathByUri(this, selectImageUri))) {
					break;
				}
				RequestOptions options = new RequestOptions().skipMemoryCache(true)
						.diskCacheStrategy(DiskCacheStrategy.NONE);
				
				Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
				startUCrop(selectImageUri);
				break;
			case UCrop.RESULT_ERROR:
				Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + UCrop.getError(data).toString());
				break;
			case RC_CROP_PHOTO:
				// Uploads the path already held in mTempPhotoPath.
				Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
				upinfo(mTempPhotoPath);
				break;
			// UCrop.start delivers its result under UCrop.REQUEST_CROP; the cropped output Uri is
			// resolved to a path and handed to the upload step.
			case UCrop.REQUEST_CROP:
				if (data == null)
					return;
				
				Uri uri = UCrop.getOutput(data);
				if (uri == null)
					return;
				mTempPhotoPath = FileUtil.getFilePathByUri(this, uri);
				Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
				upinfo(mTempPhotoPath);
				break;
		}
	}
	
	
	/**
	 * 动态授权回调
	 *
	 * @param requestCode  请求码
	 * @param permissions  申请的权限
	 * @param grantResults 授权权限的结果
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		Log.d("onRequestPermissions","onRequestPermissionsResult==="+requestCode);
		Log.d("onRequestPermissions","grantResults==="+grantResults.length);
		Log.d("onRequestPermissions","permissions==="+permissions.length);
		// RC_CHOOSE_PHOTO retries choosePhoto whatever the grant results are; REQUEST_TAKE_PHOTO
		// retries takePhoto only when exactly two results came back and both are granted.
		switch (requestCode) {
			case RC_CHOOSE_PHOTO:
				choosePhoto();
				break;
			
			case REQUEST_TAKE_PHOTO:
				if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					takePhoto();
				}
				break;
			
			default:
				break;
		}
	}
	
	/**
	 * Builds one row per subjective question, sized to its slot count, leaving null in empty
	 * slots. Slots of empty, u1 and u2 give null, u1 and u2, and that row is passed through
	 * DataUtils.getfullstr.
	 */
	private String[][] getpicfromadapter() {
		String[][] strAnster = new String[l_bigtitlenew.size()][];
		for (int bigposition = 0; bigposition < l_bigtitlenew.size(); bigposition++) {
			String[] stringBig = new String[l_bigtitlenew.get(bigposition).getL_pic().size()];
			for (int smallposition = 0; smallposition < l_bigtitlenew.get(bigposition).getL_pic().size(); smallposition++) {
				if (!TextUtils.isEmpty(l_bigtitlenew.get(bigposition).getL_pic().get(smallposition).getPicaddress())) {
					stringBig[smallposition] = l_bigtitlenew.get(bigposition).getL_pic().get(smallposition).getPicaddress();
				}
			}
			strAnster[bigposition] = DataUtils.getfullstr(stringBig);
		}
		return strAnster;
	}
	
	/**
	 * Collects the non-empty image addresses of l_one, in list order and without gaps, into a
	 * single row passed through DataUtils.getfullstr.
	 */
	private String[][] getpicfromoneaddmoreadapter() {
		String[][] strAnster            = new String[1][];
		List<String>                picList    = new ArrayList<>();
		for (int i = 0; i < l_one.size(); i++) {
			
			if (!TextUtils.isEmpty(l_one.get(i).getTitle_img())) {
				picList.add(l_one.get(i).getTitle_img());
			}
		}
		
		String[] stringBig = new String[picList.size()];
		
		for (int j = 0; j < picList.size(); j++) {
			stringBig[j] = picList.get(j);
		}
		
		strAnster[0] = DataUtils.getfullstr(stringBig);
		
		return strAnster;
	}
	
	
	/**
	 * Routes the path through mHandler as INT_UPLOAD_PIC_SUCCESS, so the upload starts from the
	 * handler's thread after onActivityResult has returned.
	 */
	private void upinfo(String stringpath) {
		Message msg = new Message();
		Bundle  b   = new Bundle();
		b.putString("upimginfo", stringpath);
		msg.setData(b);
		msg.what = INT_UPLOAD_PIC_SUCCESS;
		mHandler.sendMessage(msg);
	}
	
	private void upimginfo(String imginfo) {
		
		// ImageFactory.getBitmapnewFile turns the picked path into the path that is uploaded.
		String filepath = ImageFactory.getBitmapnewFile(imginfo);
		
		
		Log.d("filepath", "ImageFactory-----filepath===" + filepath);
		showProgressDialog("上传中...");
		// The upload runs off the main thread. successforresult posts the change to l_one or
		// l_bigtitlenew to the handler's thread and then asks the handler to refresh the adapter.
		new Thread(new Runnable() {
			@Override
			public void run() {
				
				// UploadHelper calls back from its own thread; success() only logs, and the
				// address used is the one given to successforresult.
				UploadHelper.uploadPortrait(filepath, new IOssCallBack() {
					@Override
					public void progress(int index) {
						Log.d("oss", "progress===" + index);
						
						mHandler.sendEmptyMessage(INT_PROGRESS_RATE);
					}
					
					@Override
					public void success() {
						Log.d("oss", "success()");
					}
					
					@Override
					public void failure() {
						Log.d("oss", "failure()");
						// Closing the dialog and showing the toast run on mHandler's thread, since
						// views may only be touched there.
						mHandler.post(new Runnable() {
							@Override
							public void run() {
								dismissProgressDialog();
								ToastUtils.toast(HomeworkDesNewSecondActivty.this, "上传失败");
							}
						});
					}
					
					@Override
					public void successforresult(String result) {
						Log.d("actoss", "result===" + result);
						mHandler.post(new Runnable() {
						@Override
						public void run() {
						// firstposition and ing_bigtitle are read now, at completion, so they name
						// the last tapped slot. In many-parts mode, a tap on index 0 gives title
						// number 1.
						if (isonaddmore) {
							OneAddMoreBean oneAddMoreBean = new OneAddMoreBean();
							oneAddMoreBean.setTitle_num((ing_bigtitle+1)+"");
							oneAddMoreBean.setTitle_img(result);
							l_one.add(oneAddMoreBean);
						} else {
							BigTitleNewBean bigTitleNewBean      = l_bigtitlenew.get(firstposition);
							List<BigTitleNewBean.PicArrayBean> l_small = bigTitleNewBean.getL_pic();
							BigTitleNewBean.PicArrayBean       bean    = new BigTitleNewBean.PicArrayBean(ing_bigtitle, result);
							l_small.add(bean);
							bigTitleNewBean.setL_pic(l_small);
						}
						mHandler.sendEmptyMessage(INT_UPLOAD_NOTIFY);
						}
						});
					}
				});
				
				
			}
		}).start();
		
	}
	
	/**
	 * Crops into a new timestamped file in the app's external files directory, with free-style
	 * crop and scale, rotate and all gestures allowed; the result returns to onActivityResult.
	 */
	private void startUCrop(Uri sourceUri) {
		//截图输出路径
		File fileDir = new File(getExternalFilesDir(null) + File.separator);
		Uri  destinationUri = Uri.fromFile(new File(fileDir, System.currentTimeMillis() + ".jpg"));
		UCrop ucorp = UCrop.of(sourceUri, destinationUri);
		// 设置裁剪图片可操作的手势
		UCrop.Options options = new UCrop.Options();
		options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
		// 设置toolbar颜色
		options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
		// 设置状态栏颜色
		options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));
		options.setFreeStyleCropEnabled(true);
		ucorp.withOptions(options);
		ucorp.start(this);
	}
	
	
	/**
	 * Previews the pictures of one question. Empty addresses, such as the placeholder at slot 0,
	 * are left out, so the tapped slot maps to position minus 1: with slots empty, a and b,
	 * tapping slot 2 shows b at preview index 1.
	 */
	private void showpiclistforadapter(int firstposition, int position) {
		List<BigTitleNewBean.PicArrayBean> l_pic   = l_bigtitlenew.get(firstposition).getL_pic();
		List<UserViewInfo>                 picList = new ArrayList<>();
		
		for (int i = 0; i < l_pic.size(); i++) {
			String picaddress = l_pic.get(i).getPicaddress();
			if (!TextUtils.isEmpty(picaddress)) {
				picList.add(new UserViewInfo(l_pic.get(i).getPicaddress()));
			}
		}
		
		GPreviewBuilder.from(HomeworkDesNewSecondActivty.this)
				.setData(picList)
				.setCurrentIndex(position - 1)
				.setSingleFling(true).setDrag(true).setType(GPreviewBuilder.IndicatorType.Number)
				.start();//启动
	}
	
	/**
	 * Same preview for many-parts items, relying on the empty placeholder at index 0 of l_one for
	 * the minus one.
	 */
	private void showonepiclistforadapter(int position) {
		
		List<UserViewInfo> picList = new ArrayList<>();
		
		for (int i = 0; i < l_one.size(); i++) {
			String picaddress = l_one.get(i).getTitle_img();
			if (!TextUtils.isEmpty(picaddress)) {
				picList.add(new UserViewInfo(l_one.get(i).getTitle_img()));
			}
		}
		
		GPreviewBuilder.from(HomeworkDesNewSecondActivty.this)
				.setData(picList)
				.setCurrentIndex(position - 1)
				.setSingleFling(true).setDrag(true).setType(GPreviewBuilder.IndicatorType.Number)
				.start();//启动
	}
}
