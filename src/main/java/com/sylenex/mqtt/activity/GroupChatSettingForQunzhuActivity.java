/*
 * Lets the current user pick one other group member and hand the group owner role to them.
 * initViews reads the group id, topic and member list from the intent, removes the user's own
 * entry and keeps its id in ownid. Tapping a row clears every member's isselected flag and sets
 * only the tapped one, so at most one member is marked after any tap. The button finds the marked
 * member, asks for confirmation, and sends its id with role 1 through getspacegroupmanagerinfo.
 * The network callback parses the reply and passes a message code to mHandler, which shows a toast
 * and closes the screen on success.
 */
package com.sylenex.mqtt.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.adapter.GroupMemberForQunzhuAdapter;
import com.sylenex.mqtt.dialog.ChatDefaultDialog;
import com.sylenex.mqtt.stbean.ChatGroupDesBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

public class GroupChatSettingForQunzhuActivity extends BaseActivity implements View.OnClickListener{
	
	String groupid="";
	String chattopic="";
	String ownid="";
	List<ChatGroupDesBean.DataBean.Members> l_member;
	
	RecyclerView recyclerview;
	Button btn_delf;
	
	private GroupMemberForQunzhuAdapter groupMemberAdapter;
	
	
	
    private static final int INT_TIREN_FAULT = 0x0003;
    public static final int INT_TIREN_SUCCESS = 0x0002;
    /**
     * Parsed reply from the transfer request. The handler reads its msg in place of the default
     * failure text when msg is not empty.
     */
    JavaCallBean qunzhuchanggeCallbean;
    JavaCallBean altergroupnamecallbean;
    
    private static final int INT_NOTIFY_FAULT = 0x000B;
    public static final int INT_NOTIFY_SUCCESS = 0x000A;

    /**
     * Created during activity construction, so it runs on that thread's looper. The network
     * callback only posts message codes here, and all view work happens in this handler.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
            case INT_TIREN_SUCCESS:
                dismissProgressDialog();
                ToastUtils.toast(GroupChatSettingForQunzhuActivity.this, "设置群主成功");
                // On success this screen closes; a failure keeps it open with the list and the
                // current selection unchanged.
                finish();
                break;

            case INT_TIREN_FAULT:
                dismissProgressDialog();
                String strconntent="设置群主失败！";
                if(qunzhuchanggeCallbean!=null && TextUtils.isEmpty(qunzhuchanggeCallbean.getMsg())==false)
                {
                	strconntent=qunzhuchanggeCallbean.getMsg();
                }
                ToastUtils.toast(GroupChatSettingForQunzhuActivity.this, strconntent);
                break;

            default:
                break;
            }
        }

    };
    
	

	@Override
	protected void setDate() {
		
		setHeadTitle("群主管理权转让");
		
		initclick();
	}

	@Override
	protected void initViews() {
		
		setBackShow(true);
		
		
        try
        {
	        // Errors while reading the extras are only logged, and the fields keep their defaults.
	        Bundle bundle = getIntent().getExtras();
	        groupid=bundle.getString("groupid", "");	
	        chattopic=bundle.getString("chattopic", "");	
	        l_member=bundle.getParcelableArrayList("groupmember");
	    }
	    catch (Exception e) 
	    {
	    	LogUtils.d(e.toString());
		}
        
        
        
        
		recyclerview=(RecyclerView) findViewById(R.id.recyclerview);
		btn_delf=(Button) findViewById(R.id.btn_delf);
		
		
		String selfaccount=PreferenceHelper.getInstance(GroupChatSettingForQunzhuActivity.this).getAccountname();
		
		// 从列表中移除自己
		for(int i=l_member.size()-1;i>=0;i--)
		{
			// Stops at the first match from the end because of the break. Unlike the administrator
			// screen, no selection flags are reset here, so members keep whatever isselected value
			// they arrived with.
			if(l_member.get(i).getAccount().equalsIgnoreCase(selfaccount))
			{
				ownid=l_member.get(i).getId();
				l_member.remove(i);
				break;
			}
		}
		
		recyclerview.setLayoutManager(new LinearLayoutManager(this));
		groupMemberAdapter = new GroupMemberForQunzhuAdapter(this, l_member);
		groupMemberAdapter.setMessageCallBack(new GroupMemberForQunzhuAdapter.MessageCallBack() {
			@Override
			public void callback(int firstposition) {
				// All flags are cleared before the tapped one is set, which keeps the choice
				// single. For example, tapping row 2 after row 0 leaves only row 2 marked. Tapping
				// the same row again keeps it marked.
				for(int i=0;i<l_member.size();i++)
				{
					l_member.get(i).setIsselected(false);
				}
				l_member.get(firstposition).setIsselected(true);
				groupMemberAdapter.notifyDataSetChanged();
			}
		});
		
		recyclerview.setAdapter(groupMemberAdapter);
		LogUtils.d("l_member的长度==="+l_member.size());

	}

	private void initclick() {
		btn_delf.setOnClickListener(this);
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_delf:
			
			ChatGroupDesBean.DataBean.Members member=null;
			// Takes the first marked member. After any tap the row callback leaves exactly one
			// flag set, so this is the member the user chose.
			for(int i=0;i< l_member.size();i++)
			{
				if(l_member.get(i).isIsselected())
				{
					member=l_member.get(i);
					break;
				}
			}
			// If no row has been tapped, a toast asks the user to choose the new owner and no
			// request is made.
			if(member==null)
			{
				ToastUtils.toast(GroupChatSettingForQunzhuActivity.this, "请选择转移的群主");
				return;
			}
			// Copied into a final local so the dialog callback can capture it.
			final String groupMemberId=member.getId();
			
			new ChatDefaultDialog(GroupChatSettingForQunzhuActivity.this, "设置为群主?", new ChatDefaultDialog.UpdataCallback() {

				@Override
				public void callback() {
					getspacegroupmanagerinfo(ownid, groupMemberId);
				}
			}).show();
			
			break;

		default:
			break;
		}
		
	}


	@Override
	protected int getContentViewResId() {
		return R.layout.activity_groupchatsetting_qunzhu;
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	
	
	/*
	 * 最后一个参数为被设置身份：1-群主 2-管理员
	 * */
	private void getspacegroupmanagerinfo(String userid,String quitid)
	{
		// Both handler branches dismiss the progress dialog shown here.
		showProgressDialog(" 信息获取中...");
		
		String token = PreferenceHelper.getInstance(GroupChatSettingForQunzhuActivity.this).getToken();
		// The request takes a list of ids, so the single target is wrapped in a one-element list.
		List<String> l_quitid=new ArrayList<>();
		l_quitid.add(quitid);
		// The literal 1 requests the owner role. Only status 0 in the parsed reply counts as
		// success. A parse error, a null result, a nonzero status or a request failure each send
		// the fault message.
		OkHttptool.getspacegroupmanager(token, userid,l_quitid,1 ,new MyCallBack.CustomCallBack() {
			
			@Override
			public void onSuccess(String string) {
				
				Gson gson = new GsonBuilder().create();
				LogUtils.e("转移群主====", string);
				try
				{
	                qunzhuchanggeCallbean = gson.fromJson(string, JavaCallBean.class);
	            }
	            catch (Exception e) 
	            {
	                LogUtils.d(e.toString());
	                mHandler.sendEmptyMessage(INT_TIREN_FAULT);
	                return;
				}
	            if(qunzhuchanggeCallbean!=null)
                {
                	if(qunzhuchanggeCallbean.getStatus()==0)
                	{
                		mHandler.sendEmptyMessage(INT_TIREN_SUCCESS);
                	}
                	else{
                		mHandler.sendEmptyMessage(INT_TIREN_FAULT);
	                	}
                }
                else{
                	mHandler.sendEmptyMessage(INT_TIREN_FAULT);
                }
			}
			
			@Override
			public void onFailed() {
				mHandler.sendEmptyMessage(INT_TIREN_FAULT);
			}
		});
	}
	
}
