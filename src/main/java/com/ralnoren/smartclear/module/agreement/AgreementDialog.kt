/*
 * Asks the user to accept the privacy terms in a dialog that can't be dismissed by touching
 * outside or pressing back. Agreeing saves a flag through SpUtils and passes true to the callback;
 * cancelling passes false and saves nothing.
 */
package com.ralnoren.smartclear.module.agreement

import android.graphics.Paint
import android.view.KeyEvent
import com.ralnoren.smartclear.base.BaseDialogFragment
import com.ralnoren.smartclear.databinding.DialogAgreementBinding
import com.ralnoren.smartclear.utils.SpUtils

class AgreementDialog(private var refuseListener: ((Boolean) -> Unit)? = null) : BaseDialogFragment<DialogAgreementBinding>() {

    override fun DialogAgreementBinding.initView() {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Returning true for the back key consumes both its press and release, so only the two
        // buttons can close the dialog.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        tvPrivacyPolicy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvPrivacyPolicy.setOnClickListener {
            AgreementActivity.launch(context)
        }

        tvAgree.setOnClickListener {
            SpUtils.put("key_agreement_state", true)
            refuseListener?.invoke(true)
            dismissAllowingStateLoss()
        }

        tvCancel.setOnClickListener {
            refuseListener?.invoke(false)
            dismissAllowingStateLoss()
        }
    }

    override fun initLiveDataObserve() {}

    override fun initRequestData() {}
}
