package com.lorvotix.avia.otpbonuses

import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ua.lorvotix.api.CancellableCallback
import ua.lorvotix.avia.R

internal class ProgressDialogFragment() : DialogFragment() {
    /**
     * Это костыль для диалога, который не дает возможности
     * открыть его несколько раз.
     */
    private var showing = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.OtpToolbarTheme)
        // A copy the system restores after a rotation is held by no activity, so nothing would
        // ever dismiss it.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater!!.inflate(R.layout.otp_fragment_progress, container, false)
    }

    /**
     * A second show while already showing does nothing. The flag is set only after the super call.
     */
    override fun show(manager: FragmentManager, tag: String) {
        if (!showing) {
            super.show(manager, tag)
            showing = true
        }
    }

    /**
     * Resets the flag so a later show works, and calls CancellableCallback.cancelAll() whenever
     * the dialog goes away.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        showing = false
        CancellableCallback.cancelAll()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
