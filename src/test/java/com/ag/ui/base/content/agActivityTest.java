/*
 * Checks that agActivity's message helpers hand messages to onRcvMessage on the main thread only
 * once the main looper runs. It also checks that a message from obtainMessage arrives with its
 * what set and default args and obj. Finally, once agMsg is cleared, obtainMessage must return
 * null and neither pushMessage form may deliver anything. Each test builds a fresh activity
 * through Robolectric's full lifecycle and drains the main looper with idle before checking the
 * recorded strings.
 */
package com.ag.ui.base.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class agActivityTest
{//agActivityTest()
	public static class TestActivity extends agActivity
	{//TestActivity()
		final List<String> mListRcv = new ArrayList<String>();
		
		@Override
		protected void onRcvMessage(int nCmd, Message msg)
		{//onRcvMessage()
			// Fails the test if any message is handled off the main looper's thread.
			assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
			// Records each message as "what arg1 arg2 obj", so unset args show as 0 and a null obj
			// as null, as in "3 0 0 null".
			mListRcv.add(nCmd + " " + msg.arg1 + " " + msg.arg2 + " " + msg.obj);
		}//onRcvMessage()
	}//TestActivity()
	
	private TestActivity mActivity;
	
	@Before
	public void setUp()
	{//setUp()
		mActivity = Robolectric.buildActivity(TestActivity.class).setup().get();
	}//setUp()
	
	@Test
	public void pushMessageReachesOnRcvMessageWhenTheLooperRuns()
	{//pushMessageReachesOnRcvMessageWhenTheLooperRuns()
		// Pausing keeps Robolectric from running posted messages at once, so the empty check below
		// proves delivery waits for the looper.
		shadowOf(Looper.getMainLooper()).pause();
		mActivity.pushMessage(7, 1, 2, "obj");
		assertEquals(0, mActivity.mListRcv.size());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("7 1 2 obj"), mActivity.mListRcv);
	}//pushMessageReachesOnRcvMessageWhenTheLooperRuns()
	
	@Test
	public void pushMessageSendsAnObtainedMessage()
	{//pushMessageSendsAnObtainedMessage()
		Message msg = mActivity.obtainMessage();
		msg.what = 3;
		mActivity.pushMessage(msg);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("3 0 0 null"), mActivity.mListRcv);
	}//pushMessageSendsAnObtainedMessage()
	
	@Test
	public void nullHandlerSendsNothing()
	{//nullHandlerSendsNothing()
		mActivity.agMsg = null;
		assertNull(mActivity.obtainMessage());
		mActivity.pushMessage(1, 0, 0, null);
		mActivity.pushMessage(Message.obtain());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, mActivity.mListRcv.size());
	}//nullHandlerSendsNothing()
}//agActivityTest()
