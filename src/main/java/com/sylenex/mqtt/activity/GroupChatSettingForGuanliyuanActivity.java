/*
 * Lets the current user choose up to two group members as administrators and sends that choice to
 * the server. initViews reads the group id, topic and member list from the intent extras, removes
 * the user's own entry (keeping its id in ownid), pre-selects members whose role id is 2 and
 * counts them in adminnum. Row taps reach the adapter callback, which flips a member's isselected
 * flag and keeps adminnum and the "n/2" label in step. The button collects every selected member,
 * asks for confirmation, and sends their ids with role 2. The network callback parses the reply
 * and passes a message code to mHandler, which shows a toast and closes the screen on success.
 */
package com.sylenex.mqtt.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.adapter.GroupMemberForguanliAdapter;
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

public class GroupChatSettingForGuanliyuanActivity extends BaseActivity implements View.OnClickListener{
	
	String groupid="";
	String chattopic="";
	String ownid="";
	/**
	 * Number of members currently marked selected. The row callback keeps it equal to the count of
	 * isselected flags and checks it against the limit of two.
	 */
	int adminnum=0;
	List<ChatGroupDesBean.DataBean.Members> l_member;
	
	TextView tv_guanliselnum;
	RecyclerView recyclerview;
	Button btn_delf;
	
	private GroupMemberForguanliAdapter groupMemberAdapter;
	
	
	
    private static final int INT_TIREN_FAULT = 0x0003;
    public static final int INT_TIREN_SUCCESS = 0x0002;
    /**
     * Last parsed server reply. The network callback writes it before sending a fault message, so
     * the handler can show its msg text instead of the default failure text.
     */
    JavaCallBean guanliyuansetCallbean;
    
    private static final int INT_NOTIFY_FAULT = 0x000B;
    public static final int INT_NOTIFY_SUCCESS = 0x000A;

    /**
     * Built with the no-argument constructor while the activity is being constructed, so it
     * handles messages on that thread's looper. Network results arrive here as message codes
     * rather than touching views directly.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
            case INT_TIREN_SUCCESS:
                dismissProgressDialog();
                ToastUtils.toast(GroupChatSettingForGuanliyuanActivity.this, "设置管理员成功");
                // Finishing on success returns to the previous screen; a failure keeps the screen
                // open so the user can try again.
                finish();
                break;

            case INT_TIREN_FAULT:
                dismissProgressDialog();
                String strconntent="设置管理员失败！";
                if(guanliyuansetCallbean!=null && TextUtils.isEmpty(guanliyuansetCallbean.getMsg())==false)
                {
                	strconntent=guanliyuansetCallbean.getMsg();
                }
                ToastUtils.toast(GroupChatSettingForGuanliyuanActivity.this, strconntent);
                break;

            default:
                break;
            }
        }

    };
    
	

	@Override
	protected void setDate() {
		
		setHeadTitle("群管理员设置");
		
		initclick();
	}

	@Override
	protected void initViews() {
		
		setBackShow(true);
		
		
        try
        {
	        // Any exception while reading the extras is only logged, and the fields keep their
	        // defaults.
	        Bundle bundle = getIntent().getExtras();
	        groupid=bundle.getString("groupid", "");	
	        chattopic=bundle.getString("chattopic", "");	
	        l_member=bundle.getParcelableArrayList("groupmember");
	    }
	    catch (Exception e) 
	    {
	    	LogUtils.d(e.toString());
		}
        
        
        
        
		tv_guanliselnum=(TextView) findViewById(R.id.tv_guanliselnum);
		recyclerview=(RecyclerView) findViewById(R.id.recyclerview);
		btn_delf=(Button) findViewById(R.id.btn_delf);
		
		
		String selfaccount=PreferenceHelper.getInstance(GroupChatSettingForGuanliyuanActivity.this).getAccountname();
		
		// 移除自己，并统计已有的管理员
		for(int i=l_member.size()-1;i>=0;i--)
		{
			// The list is walked from the end so that removing an index does not shift entries
			// still to be visited. The user's own entry is removed and skipped by continue, so it
			// is never counted. Example: [self, A role 2, B role 1] leaves [A selected, B not],
			// sets ownid to self's id, and gives adminnum 1 and the label "1/2".
			if(l_member.get(i).getAccount().equalsIgnoreCase(selfaccount))
			{
				ownid=l_member.get(i).getId();
				l_member.remove(i);
				continue;
			}
			// Role id 2 marks an administrator, as the comment on getspacegroupmanagerinfo gives.
			// Every other member starts unselected, whatever flag it arrived with.
			if(l_member.get(i).getRoleId()==2)
			{
				adminnum=adminnum+1;
				l_member.get(i).setIsselected(true);
			}
			else{
			l_member.get(i).setIsselected(false);
			}
			
		}
		
		

		// The label can read above 2 when more than two members already hold role 2. In that case
		// the row callback allows only deselecting until the count drops below two.
		tv_guanliselnum.setText(adminnum+"/2");
		
		
		recyclerview.setLayoutManager(new LinearLayoutManager(this));
		groupMemberAdapter = new GroupMemberForguanliAdapter(this, l_member);
		groupMemberAdapter.setMessageCallBack(new GroupMemberForguanliAdapter.MessageCallBack() {
			@Override
			public void callback(int firstposition) {
				if(l_member.get(firstposition).isIsselected())
				{
					l_member.get(firstposition).setIsselected(false);
					adminnum--;
				}
				else
				{
					
					// A new selection is refused once two are marked. Deselecting always succeeds,
					// so a tap can take adminnum from 2 to 1, and the next tap can select again.
					if(adminnum>=2)
					{
						ToastUtils.toast(GroupChatSettingForGuanliyuanActivity.this, "设置不能超过两个管理员");
					}
					else
					{
					l_member.get(firstposition).setIsselected(true);
					adminnum++;
					}
				}
				tv_guanliselnum.setText(adminnum+"/2");
				// A full refresh is needed because only the model flag changed, and the adapter
				// must redraw the row to show it.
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
			
			// Snapshot of the selected members at click time, declared final so the dialog
			// callback can use it. If nothing is selected it is empty and is still sent as an
			// empty id list.
			final List<ChatGroupDesBean.DataBean.Members> l_members=new ArrayList<>();
			for(int i=0;i< l_member.size();i++)
			{
				if(l_member.get(i).isIsselected())
				{
					l_members.add(l_member.get(i));
				}
			}
			
			
			new ChatDefaultDialog(GroupChatSettingForGuanliyuanActivity.this, "设置为管理员?", new ChatDefaultDialog.UpdataCallback() {

				@Override
				public void callback() {
					
					setguaniyuanlist(l_members);
				}
			}).show();
			
			break;

		default:
			break;
		}
		
	}


	@Override
	protected int getContentViewResId() {
		return R.layout.activity_groupchatsetting_guanliyuan;
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	
	/**
	 * Maps the chosen members to their ids and sends them with ownid as the acting user.
	 */
	private void setguaniyuanlist(List<ChatGroupDesBean.DataBean.Members> l_members)
	{
		List<String> l_quitid=new ArrayList<>();
		for(int i=0;i<l_members.size();i++)
		{
			l_quitid.add(l_members.get(i).getId());
		}
		
		getspacegroupmanagerinfo(ownid, l_quitid);
	}
	/*
	 * 最后一个参数为被设置身份：1-群主 2-管理员
	 * */
	private void getspacegroupmanagerinfo(String userid,List<String> l_quitid)
	{
		
		String token = PreferenceHelper.getInstance(GroupChatSettingForGuanliyuanActivity.this).getToken();
		// The literal 2 requests the administrator role. Only status 0 in the parsed JavaCallBean
		// counts as success. A parse error, a null result, a nonzero status or a request failure
		// each send the fault message.
		OkHttptool.getspacegroupmanager(token, userid,l_quitid,2 ,new MyCallBack.CustomCallBack() {
			
			@Override
			public void onSuccess(String string) {
				
				Gson gson = new GsonBuilder().create();
				LogUtils.e("设置管理员====", string);
				try
				{
	                guanliyuansetCallbean = gson.fromJson(string, JavaCallBean.class);
	            }
	            catch (Exception e) 
	            {
	                LogUtils.d(e.toString());
	                mHandler.sendEmptyMessage(INT_TIREN_FAULT);
	                return;
				}
	            if(guanliyuansetCallbean!=null)
                {
                	if(guanliyuansetCallbean.getStatus()==0)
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
