/*
 * Lets the user enter, or view, the account that receives payments: a name, an account number, a
 * phone number and a bank picked from an injected list. initView wires the bank-list toggle, the
 * text watchers and the confirm button, then binds the adapter. When the presenter reports saved
 * data through myReceivePaymentSuccess, the fields are filled, and a flag of 1 locks them. Confirm
 * checks each field before calling addReceivePayment, and success closes the screen. changeBtBg
 * recomputes the confirm button's look after every field or bank change.
 */
package com.peltadex.walk.moudle.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.htd.adapter.base.BaseQuickAdapter
import com.htd.adapter.base.BaseViewHolder
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.mine.adapter.Bank2Adapter
import com.peltadex.walk.moudle.mine.icontact.ReceivePaymentContact
import com.peltadex.walk.moudle.mine.presenter.ReceivePaymentPresenter
import com.peltadex.walk.moudle.mine.repository.response.Bank
import com.peltadex.walk.moudle.mine.repository.response.ReceivePayment
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.kt.click
import kotlinx.android.synthetic.main.activity_receive_payment.*

import javax.inject.Inject

/**
 * 收款方
 */
class ReceivePaymentActivity : BaseActivity(), ReceivePaymentContact.IView {

    /**
     * Tracks whether bank_lisk is showing; both the bank button and an item click update it, so
     * the next tap on the button toggles the right way.
     */
    var isOpen = false

    /**
     * Code of the chosen bank, sent together with the shown bank name; it stays empty until a bank
     * is picked or loaded.
     */
    var bankCode: String = ""
    /**
     * Set to false when loaded data has flag 1; after that, confirm only shows a toast.
     */
    var isCanConfrim = true
    @Inject
    lateinit var bank2Adapter : Bank2Adapter

    override fun getAdapter(): Bank2Adapter {
        return bank2Adapter
    }
    //添加
    override fun addReceivePaymentSuccess() {
        showToast(resources.getString(R.string.receivePaymentActivity_tips7))
        finish()
    }

   /**
    * A null result leaves the form as it is. changeBtBg runs after the fields are filled, so the
    * button matches the loaded values.
    */
   override fun myReceivePaymentSuccess(receivePayment: ReceivePayment?) {
       if (receivePayment != null) {
           et_name.setText(receivePayment.name)
           et_account.setText(receivePayment.account)
           et_phone.setText(receivePayment.phone)
           bt_bank.text = receivePayment.bankName
           bankCode = receivePayment.bankCode
           changeBtBg()

           // For locked data, the text is greyed, the fields stop taking focus and the bank button
           // stops taking clicks. The inactive background set here replaces whatever changeBtBg
           // chose just before.
           if (receivePayment.flag == 1){
               et_name.setTextColor(Color.parseColor("#999999"))
               et_account.setTextColor(Color.parseColor("#999999"))
               et_phone.setTextColor(Color.parseColor("#999999"))
               bt_bank.setTextColor(Color.parseColor("#999999"))
               et_name?.isFocusable = false
               et_account?.isFocusable = false
               et_phone?.isFocusable = false
               bt_bank?.isClickable  =  false
               isCanConfrim = false
               btn_confirm.background =  resources.getDrawable(R.mipmap.ic_register4)
           }
       }
   }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ReceivePaymentActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        back_bar.click {
            finish()
        }
        tv_pagetitle.setText(resources.getString(R.string.receivePaymentActivity_tips1))
        setStatusBarWhite()

        // Each tap flips bank_lisk between GONE and VISIBLE, using isOpen as the current state.
        findViewById<TextView>(R.id.bt_bank).setOnClickListener {
            if (isOpen) {
                findViewById<RecyclerView>(R.id.bank_lisk).visibility = View.GONE
                isOpen = false
            } else {
                findViewById<RecyclerView>(R.id.bank_lisk).visibility = View.VISIBLE
                isOpen = true
            }
        }

        // Each watcher re-runs changeBtBg after every edit, so the button follows the three
        // fields.
        addTextChangedListener(et_name)
        addTextChangedListener(et_account)
        addTextChangedListener(et_phone)

        // Checks run in order: name, account, phone, bank. The first failure shows its toast and
        // stops. A bank counts as unpicked while the button still shows the tips5 text, which is
        // also the toast message.
        btn_confirm.click {
            if (et_name.text.toString().trim().isEmpty()) {
                showToast(resources.getString(R.string.receivePaymentActivity_tips2))
                return@click
            }

            if (et_account.text.toString().trim().isEmpty()) {
                showToast(resources.getString(R.string.receivePaymentActivity_tips3))
                return@click
            }

            if (et_phone.text.toString().trim().isEmpty()) {
                showToast(resources.getString(R.string.receivePaymentActivity_tips4))
                return@click
            }

            if (bt_bank.text.toString().trim() == resources.getString(R.string.receivePaymentActivity_tips5)) {
                showToast(resources.getString(R.string.receivePaymentActivity_tips5))
                return@click
            }
            // The lock check comes after the field checks, so a locked form with filled fields
            // reaches this toast.
            if(!isCanConfrim){
                showToast(resources.getString(R.string.receivePaymentActivity_tips8))
                return@click
            }
            // Name, account and phone are sent trimmed; the bank name is sent as displayed.
            receivePaymentPresenter.addReceivePayment(et_name.text.toString().trim(),et_account.text.toString().trim(),et_phone.text.toString().trim(),bankCode,bt_bank.text.toString())
        }
        initList()
    }

    private fun initList() {
        //item点击事件
        bank2Adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<Bank> {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, item: Bank, view: View, position: Int) {

                // Picking a bank closes the list, adopts its name and code, and marks only the
                // tapped row as checked. For example, tapping position 2 sets isChecked to true at
                // index 2 and to false everywhere else, then redraws the whole list.
                isOpen = false
                findViewById<RecyclerView>(R.id.bank_lisk).visibility = View.GONE
                bt_bank.text = item.bankName
                bankCode = item.bankCode
                changeBtBg()

                bank2Adapter.data.forEachIndexed { index, t -> t.isChecked = index == position }
                bank2Adapter.notifyDataSetChanged()
            }
        })
        bank2Adapter.setUseDataBinding(true);
        bank_lisk.adapter = bank2Adapter
        bank_lisk.layoutManager = LinearLayoutManager(this)

        bank_lisk.adapter = bank2Adapter

    }

    private fun addTextChangedListener(et: EditText) {
        et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                changeBtBg()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

    }

    /**
     * The button looks active only when name and account are non-empty, the phone is non-empty
     * after trimming, and the bank text differs from the placeholder. Name and account are not
     * trimmed here, so a name of only spaces turns the button active but still fails confirm.
     */
    private fun changeBtBg() {
        if (et_name.text.toString().length > 0 && et_account.text.toString().length > 0
            && bt_bank.text.toString() != resources.getString(R.string.receivePaymentActivity_tips5)
            && et_phone.text.toString().trim().length > 0
        ) {
            btn_confirm.background =resources.getDrawable( R.mipmap.ic_login4)
            btn_confirm.isClickable = true
        } else {
            btn_confirm.background = resources.getDrawable(R.mipmap.ic_register4)
            btn_confirm.isClickable = false
        }
    }

    /**
     * Filled by injectActivity; getPresenter and the confirm handler both use it, so injection
     * must happen first.
     */
    @Inject
    lateinit var receivePaymentPresenter: ReceivePaymentPresenter

    override fun getPresenter(): BasePresenter<*> = receivePaymentPresenter

    /**
     * With a null component nothing is injected, and the lateinit fields stay unset.
     */
    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun getLayoutResID(): Int = R.layout.activity_receive_payment

}
