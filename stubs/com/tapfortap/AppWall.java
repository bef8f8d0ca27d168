// Stand-in for the TapForTap ad SDK (not served by any registry): only the listener type is used.
package com.tapfortap;

public class AppWall {
	public interface AppWallListener {
		void appWallOnDismiss(AppWall appWall);

		void appWallOnFail(AppWall appWall, String error, Throwable marker);

		void appWallOnReceive(AppWall appWall);

		void appWallOnShow(AppWall appWall);

		void appWallOnTap(AppWall appWall);
	}
}
