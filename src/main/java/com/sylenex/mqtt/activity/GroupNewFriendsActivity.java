/*
 * Shows pending requests to join a group and lets the user accept them one at a time. initViews
 * reads the group id, topic and the list of waiting members from the intent and binds the list to
 * the adapter. Tapping accept on a row stores its position in addfriendposition and calls addf,
 * which sends that member's id and account with the group id to the server. The reply is parsed
 * into AddfriendCallBean and reported through mHandler. On success the stored row's status is set
 * to "1" and the list is redrawn; on failure a toast shows the server message or a default text.
 */
package com.sylenex.mqtt.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.adapter.GroupNewFriendsAdapter;
import com.sylenex.mqtt.stbean.AddfriendCallBean;
import com.sylenex.mqtt.stbean.ChatGroupDesBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.List;

public class GroupNewFriendsActivity extends BaseActivity implements View.OnClickListener{
	
	List<ChatGroupDesBean.DataBean.Members> l_waitemember;
	/**
	 * Position of the row last accepted, -1 until a row is tapped. The success branch indexes the
	 * list with it, so it must be set before addf sends the request.
	 */
	int addfriendposition=-1;
	
	String groupid="";
	String chattopic="";
	
	RecyclerView recyclerview;
	/**
	 * Last parsed reply, kept so the failure branch can show its msg.
	 */
	AddfriendCallBean addfcallbean;
	private GroupNewFriendsAdapter newFriendsAdapter;
	
	
	
    private static final int INT_NEWFRIEND_FAULT = 0x0005;
    public static final int INT_NEWFRIEND_SUCCESS = 0x0004;
    
    private static final int INT_ADDF_FAULT = 0x0003;
    public static final int INT_ADDF_SUCCESS = 0x0002;
    
    /**
     * Created during activity construction, so messages run on that thread's looper. The network
     * callback reports results here only as message codes.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
            case INT_ADDF_SUCCESS:
                dismissProgressDialog();
                ToastUtils.toast(GroupNewFriendsActivity.this, "添加成功");
                // Updates the model row in place rather than removing it, and the adapter then
                // redraws it with the new status. The row updated is whichever position
                // addfriendposition holds when the message is handled.
                l_waitemember.get(addfriendposition).setStatus("1");
                newFriendsAdapter.notifyDataSetChanged();
                break;

            case INT_ADDF_FAULT:
                dismissProgressDialog();
                String strconntent="接受失败！";
                // Falls back to the default text when no reply was parsed or its msg is empty.
                if(addfcallbean!=null && TextUtils.isEmpty(addfcallbean.getMsg())==false)
                {
                	strconntent=addfcallbean.getMsg();
                }
                ToastUtils.toast(GroupNewFriendsActivity.this, strconntent);
                break;

            default:
                break;
            }
        }

    };
    

	@Override
	protected void setDate() {
		setHeadTitle("邀请进群申请");
		initclick();
		
	}

	

	@Override
	protected void initViews() {
		
		setBackShow(true);
		
        try
        {
	        Bundle bundle = getIntent().getExtras();
	        groupid=bundle.getString("groupid", "");	
	        chattopic=bundle.getString("chattopic", "");
	        l_waitemember=bundle.getParcelableArrayList("groupmember");
	    }
	    catch (Exception e) 
	    {
	    	LogUtils.d(e.toString());
		}
		recyclerview=(RecyclerView) findViewById(R.id.recyclerview);
		recyclerview.setLayoutManager(new LinearLayoutManager(GroupNewFriendsActivity.this));
		newFriendsAdapter = new GroupNewFriendsAdapter(GroupNewFriendsActivity.this, l_waitemember);
		newFriendsAdapter.setMessageCallBack(new GroupNewFriendsAdapter.MessageCallBack() {
			@Override
			public void callback(int firstposition) {
				//接受进群申请
				LogUtils.d("接受好友");
				// Recorded before the request starts, so the handler knows which row to update
				// when the success message arrives.
				addfriendposition=firstposition;
				addf(l_waitemember.get(firstposition).getId(),l_waitemember.get(firstposition).getAccount());
			}
		});
		recyclerview.setAdapter(newFriendsAdapter);
	}

	private void initclick() {

	}
	
	
	@Override
	public void onClick(View v) {
		v.getId();
	}

	@Override
	protected int getContentViewResId() {
		return R.layout.activity_newfriends_group;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
	private void addf(String id,String accout)
	{
		// Both handler branches dismiss this dialog once the reply has been handled.
		showProgressDialog(" 信息获取中...");
		
		String token = PreferenceHelper.getInstance(GroupNewFriendsActivity.this).getToken();
		// Only status 0 in the parsed reply counts as success. A parse error, a null result, a
		// nonzero status or a request failure each send the fault message, which keeps the row
		// unchanged.
		OkHttptool.getjoingroup(token, id,accout,groupid, "1", new MyCallBack.CustomCallBack() {
			
			@Override
			public void onSuccess(String string) {
				
				Gson gson = new GsonBuilder().create();
				LogUtils.e("同意添加群请求详情====", string);
				try
				{
					addfcallbean = gson.fromJson(string, AddfriendCallBean.class);
	            }
	            catch (Exception e) 
	            {
	                LogUtils.d(e.toString());
	                mHandler.sendEmptyMessage(INT_ADDF_FAULT);
	                return;
				}
	            if(addfcallbean!=null)
                {
                	if(addfcallbean.getStatus()==0)
                	{
                		mHandler.sendEmptyMessage(INT_ADDF_SUCCESS);
                	}
                	else{
                		mHandler.sendEmptyMessage(INT_ADDF_FAULT);
	                	}
                }
                else{
                	mHandler.sendEmptyMessage(INT_ADDF_FAULT);
                }
			}
			
			@Override
			public void onFailed() {
				mHandler.sendEmptyMessage(INT_ADDF_FAULT);
			}
		});
	}
}
