/*
 * Provides the shared base for fragments, building the ViewModel and ViewBinding by reflection
 * from the subclass's type arguments and nesting the binding in a common frame with an error view.
 * The binding is attached and the four init hooks run only on the first onCreateView, since
 * contentView is kept for the fragment's whole life. lazyLoad runs once per view creation, when
 * both the view exists and setUserVisibleHint(true) has been received, whichever comes last.
 */
package blue.chengyou.vaccinebook.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import blue.chengyou.vaccinebook.databinding.FragmentLayoutBaseBinding
import blue.chengyou.vaccinebook.widget.dialog.CenterLoadingDialog
import blue.chengyou.vaccinebook.widget.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

/**
 * Like the activity base, subclasses must extend this class directly with concrete type arguments
 * for the genericSuperclass reflection in onCreate.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    lateinit var mContext: FragmentActivity

    lateinit var baseV: FragmentLayoutBaseBinding
    lateinit var viewBinding: VB
    lateinit var viewModel: VM

    /**
     * Non-null after the first onCreateView, which keeps the init hooks from running again when
     * the view is recreated after onDestroyView.
     */
    var contentView: View? = null

    private var loadingDialog: LoadingDialog? = null
    private var loadingTextDialog: CenterLoadingDialog? = null

    /**
     * Changed only by setUserVisibleHint; if the host never calls it, it stays false and lazyLoad
     * never runs.
     */
    private var isVisibleToUser: Boolean = false
    private var isViewInit: Boolean = false

    /**
     * Reset in onDestroyView, so lazyLoad runs again for each new view.
     */
    private var isFirstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseV = FragmentLayoutBaseBinding.inflate(layoutInflater)

        // The ViewModel and ViewBinding classes come from the subclass's generic type arguments
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this)[
            ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>)
        ]

        viewBinding =
            ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>).getMethod(
                "inflate",
                LayoutInflater::class.java
            ).invoke(null, layoutInflater) as VB

        // The host must be an AppCompatActivity or this cast throws.
        mContext = context as AppCompatActivity

        // Changes the soft input mode of the host's whole window, not just this fragment.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Registered here and unregistered in onDestroy, so subscribers can still run between
        // onDestroyView and onDestroy.
        if (registerEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (contentView == null) {
            contentView = viewBinding.root
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            baseV.llBaseContent.addView(contentView, params)

            initView()

            initClick()

            initData()

            initVM()
        }
        // Trace: if setUserVisibleHint(true) came first, its lazyLoadInit stopped at isViewInit
        // being false, and this call now runs lazyLoad; if the view came first, this call does
        // nothing and the later hint triggers it.
        isViewInit = true
        lazyLoadInit()
        return baseV.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewInit = false
        isFirstLoad = true
    }

    abstract fun initView()

    abstract fun initClick()

    abstract fun initData()

    abstract fun initVM()

    // Runs lazyLoad once the view exists and the fragment is first shown to the user
    private fun lazyLoadInit() {
        // lazyLoad runs only when all three flags agree, and isFirstLoad is cleared first so the
        // second caller of this method skips it.
        if (isVisibleToUser) {
            if (isFirstLoad) {
                if (isViewInit) {
                    isFirstLoad = false
                    lazyLoad()
                }
            }
        }
    }

    open fun lazyLoad() {

    }

    open fun registerEventBus(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun startActivity(startClass: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(mContext, startClass)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)

    }

    /**
     * When the fragment is detached, activity is null and the intent is silently not started.
     */
    fun startIntent(intent: Intent) {
        activity?.startActivity(intent)
    }

    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mContext)
        }
        loadingDialog?.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    fun showErrorView(clickListener: View.OnClickListener) {
        baseV.llBaseContent.visibility = View.GONE
        baseV.llBaseError.visibility = View.VISIBLE
        baseV.llBaseError.setOnClickListener {
            baseV.llBaseContent.visibility = View.VISIBLE
            baseV.llBaseError.visibility = View.GONE
            clickListener.onClick(it)
        }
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

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        lazyLoadInit()
    }

}
