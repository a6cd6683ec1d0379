/*
 * Provides the shared base for screens. It inflates a common frame with a status bar spacer, a
 * header, a content area and an error view, and builds the subclass's ViewModel and ViewBinding by
 * reflection from its type arguments. It places the binding inside the content area and then calls
 * initView, initClick, initData and initVM in that order. Each instance is kept in
 * MyApplication.activityStack from onCreate to onDestroy, and startActivityForResult stores
 * one-shot callbacks by request code for onActivityResult to run.
 */
package blue.chengyou.vaccinebook.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.databinding.ActivityLayoutBaseBinding
import blue.chengyou.vaccinebook.widget.dialog.CenterLoadingDialog
import blue.chengyou.vaccinebook.widget.dialog.LoadingDialog
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

/**
 * Subclasses must extend this class directly with concrete type arguments, because onCreate reads
 * them from javaClass.genericSuperclass; one more subclass level would make that a plain Class and
 * the ParameterizedType cast would throw.
 */
abstract class BaseActivity<VM: BaseViewModel, VB: ViewBinding>: AppCompatActivity() {

    /**
     * Set only at the end of the view setup in onCreate, so the dialog and startActivity helpers
     * must not be used before then.
     */
    lateinit var mContext: FragmentActivity

    lateinit var baseV: ActivityLayoutBaseBinding
    lateinit var viewBinding: VB
    lateinit var viewModel: VM

    private var loadingDialog: LoadingDialog? = null
    private var loadingTextDialog: CenterLoadingDialog ?= null

    /**
     * Pairs of request code and callback; duplicate codes are allowed, and all callbacks sharing a
     * code fire together.
     */
    private val activityResultCallBackList: ArrayList<Pair<Int,ActivityResultCallBack>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseV = ActivityLayoutBaseBinding.inflate(layoutInflater)

        // The ViewModel and ViewBinding classes come from the subclass's generic type arguments
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this)[
            ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>)
        ]

        // Calls the generated binding's static inflate(LayoutInflater) with a null receiver; the
        // root is built without a parent, and its layout params are supplied when it is added to
        // llBaseContent.
        viewBinding =
            ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>).getMethod(
                "inflate",
                LayoutInflater::class.java
            ).invoke(null, layoutInflater) as VB

        setContentView(baseV.root)

        // showHeader and showShare are asked before initView runs, so overrides must not depend on
        // state set in the init hooks.
        baseV.rlBaseHeader.visibility = if (showHeader()) View.VISIBLE else View.GONE
        baseV.imgShare.visibility = if (showShare()) View.VISIBLE else View.GONE

        mContext = this

        MyApplication.activityStack.add(this)

        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .init()
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        (baseV.statusBar.layoutParams as LinearLayout.LayoutParams).height = statusBarHeight

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        baseV.llBaseContent.addView(viewBinding.root, params)

        // Returning true only leaves the header back image without a listener; the system back key
        // is not affected here.
        if (!interceptBackPress()) {
            baseV.imgBack.setOnClickListener {
                finish()
            }
        }

        // The init hooks run after the binding is attached, so viewBinding views are usable in all
        // four.
        initView()

        initClick()

        initData()

        initVM()

        // EventBus registration happens only after every init hook, and EventBus rejects a
        // subscriber class with no @Subscribe method, so an override returning true needs one.
        if (registerEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    abstract fun initView()

    abstract fun initClick()

    abstract fun initData()

    abstract fun initVM()

    /**
     * Read both in onCreate and in onDestroy, so it must return the same value both times to keep
     * register and unregister paired.
     */
    open fun registerEventBus(): Boolean = false

    open fun interceptBackPress(): Boolean = false

    abstract fun showHeader(): Boolean

    open fun showShare(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.activityStack.remove(this)
        loadingDialog?.dismiss()
        loadingTextDialog?.dismiss()
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * finish only schedules destruction, so the onDestroy removal from the stack happens after
     * this loop rather than during it.
     */
    fun finishAllActivity() {
        MyApplication.activityStack.forEach {
            it.finish()
        }
    }

    fun finishAllOtherActivity() {
        MyApplication.activityStack.forEach {
            if (it != this) {
                it.finish()
            }
        }
    }

    fun setPageTitle(title: String) {
        baseV.tvPageTitle.text = title
    }

    /**
     * Tapping the error view restores the content before calling the listener, so the listener may
     * call showErrorView again; each call replaces the earlier listener.
     */
    fun showErrorView(clickListener: View.OnClickListener) {
        baseV.llBaseContent.visibility = View.GONE
        baseV.llBaseError.visibility = View.VISIBLE
        baseV.llBaseError.setOnClickListener {
            baseV.llBaseContent.visibility = View.VISIBLE
            baseV.llBaseError.visibility = View.GONE
            clickListener.onClick(it)
        }
    }

    /**
     * The dialog is built on first use and then reused for the rest of the screen's life.
     */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mContext)
        }
        loadingDialog?.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    fun showTextLoading(loadingText: String = "正在加载...") {
        if (loadingTextDialog == null) {
            loadingTextDialog = CenterLoadingDialog(mContext).loadingText(loadingText)
        }
        loadingTextDialog?.show()
    }

    fun hideTextLoading() {
        loadingTextDialog?.dismiss()
    }

    fun startActivity(startClass: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(mContext, startClass)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    fun startActivityAndFinish(startClass: Class<*>) {
        val intent = Intent(mContext, startClass)
        startActivity(intent)
        finish()
    }

    fun startIntent(intent: Intent) {
        startActivity(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every callback stored under this request code is removed and then run, so each
        // registration fires at most once, and one that starts the next screen for a result
        // registers anew.
        val results = activityResultCallBackList.filter { it.first == requestCode }
        activityResultCallBackList.removeAll(results)
        // Callbacks get neither resultCode nor data, so they run the same whether the screen
        // returned OK or was cancelled; with two callbacks under 100 and one under 200, a result
        // for 100 fires both and leaves the 200 entry.
        results.forEach {
            it.second.onResult()
        }
    }

    /**
     * The callback is stored before launching; the list lives only in this instance and is not
     * saved, so a result delivered to a recreated activity finds no callbacks.
     */
    fun startActivityForResult(
        startClass: Class<*>,
        requestCode: Int,
        activityResultCallBack: ActivityResultCallBack,
        bundle: Bundle? = null
    ) {
        val intent = Intent(mContext, startClass)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        activityResultCallBackList.add(Pair(requestCode, activityResultCallBack))
        startActivityForResult(intent, requestCode)
    }

}
