/*
 * Receives callbacks from the Baidu push library, keeps the bind result in the
 * "preferences_message" preferences and brings the app forward when a notification is tapped.
 * onBind writes the channel id and a bind flag on success, and onUnbind removes both keys on
 * success, so readers of those keys see the latest bind or unbind outcome. onMessage,
 * onNotificationArrived and onNotificationClicked log their payloads with JLog. Only the click
 * path goes on to bringAppToFront, which scans running tasks for this package and either reopens
 * that task's top activity or starts the package's launch activity. The tag callbacks have empty
 * bodies, and AppRelaunchTask repeats the task scan as a Runnable.
 */
package com.dradevex.boba.ui.broadcast;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.jiongbull.jlog.JLog;
import com.dradevex.boba.utils.PreferenceUtils;

import java.util.List;

/**
 * 百度 推送接收
 */
public class BaiduPushMessageReceiver extends PushMessageReceiver {
	/** TAG to Log */
	private static final String TAG = "MyPushMessageReceiver";

	/**
	 * 调用PushManager.startWork后，sdk将对push
	 * server发起绑定请求，这个过程是异步的。绑定请求的结果通过onBind返回。
	 * 
	 * @param context
	 *            BroadcastReceiver的执行Context
	 * @param errorCode
	 *            绑定接口返回值，0 - 成功
	 * @param appid
	 *            应用id。errorCode非0时为null
	 * @param userId
	 *            应用user id。errorCode非0时为null
	 * @param channelId
	 *            应用channel id。errorCode非0时为null
	 * @param requestId
	 *            向服务端发起的请求id。在追查问题时有用；
	 * @return none
	 */
	@Override
	public void onBind(Context context, int errorCode, String appid,
					   String userId, String channelId, String requestId) {
		// 绑定成功
		if (errorCode == 0) {
			// 保存 channelId
			PreferenceUtils.putStringPref(context,"preferences_message","key_push_channel_id",channelId);
			// key_push_bind_ok becomes true only in the same branch that has just stored this
			// bind's channel id.
			PreferenceUtils.putBooleanPref(context,"preferences_message","key_push_bind_ok", true);
		} else {
			// On failure only the flag changes; a channel id saved by an earlier successful bind
			// stays in the preferences.
			PreferenceUtils.putBooleanPref(context,"preferences_message","key_push_bind_ok", false);
		}
		// Logged on both branches, so failed binds also record their errorCode and requestId.
		JLog.d("lemonShow",
				TAG
						+ "**********onBind*************"
						+ "->errorCode:" + errorCode
						+ "||appId:" + appid
						+ "||userId:" + userId
						+ "||channelId:" + channelId
						+ "||requestId:" + requestId);
	}

	/**
	 * 接收透传消息的函数。
	 * 
	 * @param context
	 *            上下文
	 * @param message
	 *            推送的消息
	 * @param customContentString
	 *            自定义内容,为空或者json字符串
	 */
	@Override
	public void onMessage(Context context, String message,
			String customContentString) {
		// Pass-through messages are only logged; nothing is stored, shown or launched.
		JLog.d("lemonShow",
				TAG + "*********onMessage**************" + "->message:"
						+ message + "||customContentString:"
						+ customContentString);
	}

	/**
	 * 接收通知点击的函数。（注：推送通知被用户点击前，应用无法通过接口获取通知的内容）
	 * 
	 * @param context
	 *            上下文
	 * @param title
	 *            推送的通知的标题
	 * @param description
	 *            推送的通知的描述
	 * @param customContentString
	 *            自定义内容，为空或者json字符串
	 */
	@Override
	public void onNotificationClicked(Context context, String title,
			String description, String customContentString) {
		JLog.d("lemonShow",
				TAG + "**********onNotificationClicked*************"
						+ "->title:" + title + "||description:" + description
						+ "||customContentString:" + customContentString);
		// Called after logging, so the tapped notification's fields are recorded before any
		// activity is started.
		bringAppToFront(context);

	}

	/**
	 * setTags() 的回调函数。
	 * @param context 上下文
	 * @param errorCode
	 *            错误码。0表示某些tag已经设置成功；非0表示所有tag的设置均失败。
	 * @param successTags
	 *            设置成功的tag
	 * @param failTags
	 *            设置失败的tag
	 * @param requestId
	 *            分配给对云推送的请求的id
	 *
	 */
	@Override
	public void onSetTags(Context context, int errorCode,
						  List<String> successTags, List<String> failTags, String requestId) {
	}

	/**
	 * delTags() 的回调函数。
	 * @param context 上下文
	 * @param errorCode
	 *            错误码。0表示某些tag已经删除成功；非0表示所有tag均删除失败。
	 * @param successTags
	 *            成功删除的tag
	 * @param failTags
	 *            删除失败的tag
	 * @param requestId
	 *            分配给对云推送的请求的id
	 */
	@Override
	public void onDelTags(Context context, int errorCode,
						  List<String> successTags, List<String> failTags, String requestId) {
	}

	/**
	 * listTags() 的回调函数。
	 *
	 * @param context
	 *            上下文
	 * @param errorCode
	 *            错误码。0表示列举tag成功；非0表示失败。
	 * @param tags
	 *            当前应用设置的所有tag。
	 * @param requestId
	 *            分配给对云推送的请求的id。
	 */
	@Override
	public void onListTags(Context context, int errorCode, List<String> tags,
			String requestId) {
	}

	@Override
	public void onUnbind(Context context, int errorCode, String requestId) {
		// Only a successful unbind clears the keys; a failed one leaves the channel id and bind
		// flag from the last onBind in place.
		if (errorCode == 0) {
			// 解绑成功，清除保存的推送信息
			PreferenceUtils.removePref(context,"preferences_message","key_push_channel_id");
			PreferenceUtils.removePref(context,"preferences_message","key_push_bind_ok");
		}
	}

	/**
	 * 接收通知到达的函数。
	 *
	 * @param context
	 *            上下文
	 * @param title
	 *            推送的通知的标题
	 * @param description
	 *            推送的通知的描述
	 * @param customContentString
	 *            自定义内容，为空或者json字符串
	 */
	@Override
	public void onNotificationArrived(Context context, String title,
			String description, String customContentString) {
		// Arrival is only logged; starting an activity happens only in onNotificationClicked.
		JLog.d("lemonShow",
				TAG + "**********onNotificationArrived*************"
						+ "->title:" + title + "||description:" + description
						+ "||customContentString:" + customContentString);
	}

	/** 将app显示在前台 BaiduPushMessageReceiver is not attached to Activity **/
	private void bringAppToFront(Context context) {
		String MY_PKG_NAME = context.getPackageName();
		String mName = null;
		boolean isAppRunning = false;

		ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE asks for every task the system will report, and the loop stops at the
		// first task whose top activity belongs to this package.
		List<ActivityManager.RunningTaskInfo> list = mActivityManager.getRunningTasks(Integer.MAX_VALUE);
		for (ActivityManager.RunningTaskInfo info : list) {
			//info.topActivity.getPackageName()节点获取包名
			if (info.topActivity.getPackageName().equals(MY_PKG_NAME)) {
				isAppRunning = true;
				//info.topActivity.getClassName()为获取在前台运行的Activity名字
				mName = info.topActivity.getClassName();
				break;
			}
		}
		// With no task of this package found, the package manager's launch activity is started as
		// on a cold start, and the method returns.
		if (!isAppRunning) { // 没有找到本app的task
			PackageManager packageManager = context.getPackageManager();
			Intent intent = packageManager
					.getLaunchIntentForPackage(context.getPackageName());//获取到包的启动的Activity
			context.startActivity(intent);
			return;
		}
		// 从后台调起已经活着的activity
		if (mName != null) {
			try {
				// 根据Activity名字显示出来
				Intent intent = new Intent(context, Class.forName(mName));
				// FLAG_ACTIVITY_NEW_TASK is required because this Context is the receiver's, not
				// an Activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			} catch (ClassNotFoundException e) {
				// A class name that cannot be resolved is only printed, and no activity is
				// started.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Runnable form of the bringAppToFront scan that looks at no more than 100 tasks and starts an
	 * activity only at API levels up to KITKAT_WATCH.
	 */
	public class AppRelaunchTask implements Runnable {
		Context ctx;
		ActivityManager activityManager = null;

		public AppRelaunchTask(Context _ctx) {
			ctx = _ctx;
			// The ActivityManager is fetched once here and reused by each call to run().
			activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
		}

		@Override
		public void run() {
			// The outer catch swallows any Exception from the scan or the launch, so none leaves
			// run().
			try {
				String MY_PKG_NAME = ctx.getPackageName();
				String mName = null;
				boolean isAppRunning = false;
				// getRunningTasks is called only at or below KITKAT_WATCH; on later API levels
				// run() starts no activity.
				if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
					List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(100);
					for (ActivityManager.RunningTaskInfo info : list) {
						if (info.topActivity.getPackageName().equals(MY_PKG_NAME)) {
							isAppRunning = true;
							mName = info.topActivity.getClassName();
							break;
						}
					}

					// Unlike bringAppToFront, a match returns whether or not the class resolves,
					// so the launch intent below runs only when no task matched.
					if (isAppRunning) {
						try {
							// 根据Activity名字显示出来
							Intent intent = new Intent(ctx, Class.forName(mName));
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							ctx.startActivity(intent);
							return;
						} catch (ClassNotFoundException e) {
							e.printStackTrace();
							return;
						}
					}

					// Reached only when none of the first 100 tasks has this package's activity on
					// top.
					PackageManager packageManager = ctx.getPackageManager();
					Intent intent = packageManager
							.getLaunchIntentForPackage(ctx.getPackageName());//获取到包的启动的Activity
					ctx.startActivity(intent);

				} else {
					// 高版本系统上只遍历运行中的进程，不做处理
					List<ActivityManager.RunningAppProcessInfo> apps = activityManager.getRunningAppProcesses();
					for (ActivityManager.RunningAppProcessInfo app: apps) {
					}
				}
			} catch (Exception e) {
				// 忽略异常
			}
		}
	}

}
