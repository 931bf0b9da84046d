/*
 * Supplies Play services Tasks: one from requestTask with a loader flag, one from getId.
 */
package app.listener;

import com.google.android.gms.tasks.Task;

public interface IdProvider {

    Task requestTask(boolean isLoader);

    Task getId();


}
