// Stand-in for the zcx helper library's callback marker (not served by any registry).
package com.zcx.helper.app;

/**
 * Marks a callback that a screen registers for others to reach.
 */
public interface AppCallBack {
}
