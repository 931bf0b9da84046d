package app.listener;

import h4.i_2;

/**
 * Both methods return i_2; requestTask takes an isLoader flag from the caller.
 */
public interface IdProvider {

    i_2 requestTask(boolean isLoader);

    i_2 getId();


}
