/*
 * Shows a confirmation dialog that either ends the app or just closes itself. init must store a
 * context before showExitDialog is called, because the dialog builder reads that shared static
 * field.
 */
package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class MyExitDialog {
	/**
	 * Shared by every call and stays null until init runs.
	 */
	public static Context _context;
	
	public static void init(Context ctx){
		_context = ctx;
	}
	
	public static void showExitDialog(){
		Dialog dialog =
        new AlertDialog.Builder(_context)
            .setTitle("退出游戏")
            .setMessage("您确定要退出游戏么？")
            .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,
                        int which)
                {
                	// Finishes the activity held in AppActivity.app, then ends the whole process.
                	AppActivity.app.finish();
                	System.exit(0);
                }
            })
            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,
                        int which)
                {
                	dialog.dismiss();
                }
            })
            .create();
        dialog.show();
	}
}
