/*
 * Callback told whether the stored filters carry the flag; it can also be closed.
 */
package com.lorvotix.logic.b.f.d.flag;

import com.lorvotix.logic.business.callbacks.ClosableView;

public interface FlagCallback extends ClosableView {
    void onFlag(boolean isFlagged);
}
