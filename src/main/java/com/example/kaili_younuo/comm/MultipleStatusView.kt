/*
 * A RelativeLayout that switches between its own content and status views for loading, empty,
 * error and no network. The status layouts come from XML attributes with default layouts, and each
 * is inflated on first show, cached, added at index 0 and made the only visible child. showContent
 * hides every child whose id was recorded when a status view was added and shows the rest, so
 * children declared in XML act as the content. onFinishInflate starts in the content state.
 * Detaching removes the cached status views and drops the retry listener and inflater until the
 * view is attached again.
 */
package com.example.kaili_younuo.comm

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.example.kaili_younuo.R

/**
 * 页面状态View
 */
class MultipleStatusView : RelativeLayout {
    private var mContentView: View? = null
    private var mLoadingView: View? = null
    private var mErrorView: View? = null
    private var mEmptyView: View? = null
    private var mNoNetworkView: View? = null
    /**
     * Last status requested; showView sets it only after the null check passes, so a failing call
     * keeps the previous value.
     */
    var viewStatus: ViewType? = null
        private set

    /**
     * 视图的状态
     */
    enum class ViewType {
        /**
         * 正常状态
         */
        STATUS_CONTENT,
        /**
         * 加载中状态
         */
        STATUS_LOADING,
        /**
         * 无数据,返回状态
         */
        STATUS_EMPTY,
        /**
         * 访问失败,网络异常等导致的失败
         */
        STATUS_ERROR,
        /**
         * 无网络状态
         */
        STATUS_NO_NETWORK
    }

    private var mInflater: LayoutInflater? = null
    private var mOnRetryClickListener: OnClickListener? = null
    /**
     * One params object is shared by every status view and the content view added here, all
     * filling the parent.
     */
    private val DEFAULT_LAYOUT_PARAMS = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    private val NULL_RESOURCE_ID = -1
    /**
     * Only the content id keeps -1 after initView, so showContent inflates no extra content view
     * unless the contentView attribute is given.
     */
    private var mEmptyViewResId: Int = NULL_RESOURCE_ID
    private var mErrorViewResId: Int = NULL_RESOURCE_ID
    private var mLoadingViewResId: Int = NULL_RESOURCE_ID
    private var mNoNetworkViewResId: Int = NULL_RESOURCE_ID
    private var mContentViewResId: Int = NULL_RESOURCE_ID
    /**
     * Holds the ids of status views added as children; showContentView hides any child whose id is
     * listed here.
     */
    private val mOtherIds by lazy { ArrayList<Int?>() }

    /**
     * This constructor skips initView, so no status layout is set and every status show call
     * throws.
     */
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView)

        mEmptyViewResId = typedArray.getResourceId(R.styleable.MultipleStatusView_emptyView, R.layout.empty_view)
        mErrorViewResId = typedArray.getResourceId(R.styleable.MultipleStatusView_errorView, R.layout.error_view)
        mLoadingViewResId = typedArray.getResourceId(R.styleable.MultipleStatusView_loadingView, R.layout.loading_view)
        mNoNetworkViewResId = typedArray.getResourceId(R.styleable.MultipleStatusView_noNetworkView, R.layout.no_network_view)
        mContentViewResId = typedArray.getResourceId(R.styleable.MultipleStatusView_contentView, NULL_RESOURCE_ID)
        typedArray.recycle()

        mInflater = LayoutInflater.from(context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        //onFinishInflate在inflate完成后调用，所以默认显示内容布局
        showContent()
    }

    /**
     * Attaching (again) gets back the inflater that detach released.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mInflater = LayoutInflater.from(context)
    }

    /**
     * Until the view is attached again, mInflater is null, so status calls throw through checkNull.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //防止内存泄露
        clear(mEmptyView, mLoadingView, mErrorView, mNoNetworkView)
        mOtherIds.clear()
        // The retry listener is attached only when a status view is first inflated, so it must be
        // set before that first show to reach the retry button.
        if (mOnRetryClickListener != null) {
            mOnRetryClickListener = null
        }
        mInflater = null
    }

    /**
     * 设置重试点击监听

     * @param onRetryListener 监听
     */
    fun setOnRetryClickListener(onRetryListener: OnClickListener) {
        mOnRetryClickListener = onRetryListener
    }

    /**
     * 空视图
     */
    fun showEmpty() {
        showView(mEmptyViewResId, "Empty view is null!", ViewType.STATUS_EMPTY)
    }

    /**
     * 加载视图
     */
    fun showLoading() {
        showView(mLoadingViewResId, "Loading view is null!", ViewType.STATUS_LOADING)
    }

    /**
     * 网络异常视图
     */
    fun showNoNetWork() {
        showView(mNoNetworkViewResId, "No network view is null!", ViewType.STATUS_NO_NETWORK)
    }

    fun showNoError() {
        showView(mErrorViewResId, "No network view is null!", ViewType.STATUS_ERROR)
    }

    /**
     * The first call of a type inflates its view, keeps it in the cached field and adds it at index
     * 0; later calls show the kept view again.
     */
    private fun showView(resId: Int, msg: String, viewStatus: ViewType) {
        // Only these four statuses have a cache field; any other status finds no cached view.
        val cached = when (viewStatus) {
            MultipleStatusView.ViewType.STATUS_EMPTY -> mEmptyView
            MultipleStatusView.ViewType.STATUS_LOADING -> mLoadingView
            MultipleStatusView.ViewType.STATUS_NO_NETWORK -> mNoNetworkView
            MultipleStatusView.ViewType.STATUS_ERROR -> mErrorView
            else -> null
        }
        // With no cached view and no inflater, view stays null and checkNull throws with the given
        // message.
        val view = cached ?: if (mInflater == null) null else mInflater!!.inflate(resId, null)

        checkNull(view, msg)
        this.viewStatus = viewStatus
        when (viewStatus) {
            MultipleStatusView.ViewType.STATUS_EMPTY -> {
                // 避免每次都需要重新加载View
                if (mEmptyView == null) {
                    mEmptyView = view

                    // Retry wiring happens only on first inflation, because afterwards the cached
                    // view is reused and this branch is skipped.
                    val emptyRetryView = view!!.findViewById<View>(R.id.empty_retry_view)

                    if (mOnRetryClickListener != null && emptyRetryView != null) {
                        emptyRetryView.setOnClickListener(mOnRetryClickListener)
                    }
                }
            }

            MultipleStatusView.ViewType.STATUS_LOADING ->
                // 避免每次都需要重新加载View
                if (mLoadingView == null) {
                    mLoadingView = view
                }

            MultipleStatusView.ViewType.STATUS_NO_NETWORK ->
                // 避免每次都需要重新加载View
                if (mNoNetworkView == null) {
                    mNoNetworkView = view

                    val noNetworkRetryView = view!!.findViewById<View>(R.id.no_network_retry_view)
                    if (mOnRetryClickListener != null && noNetworkRetryView != null) {
                        noNetworkRetryView.setOnClickListener(mOnRetryClickListener)
                    }
                }

            MultipleStatusView.ViewType.STATUS_ERROR ->
                // 避免每次都需要重新加载View
                if (mErrorView == null) {
                    mErrorView = view

                    val errorRetryView = mErrorView!!.findViewById<View>(R.id.error_retry_view)

                    if (mOnRetryClickListener != null && errorRetryView != null) {
                        errorRetryView.setOnClickListener(mOnRetryClickListener)
                    }
                }
            else -> {
            }
        }
        // The parent is null for a freshly inflated view and also for a cached one that detach
        // removed, so both are added again and their id recorded.
        if (view!!.parent == null) {
            mOtherIds.add(view.id)
            addView(view, 0, DEFAULT_LAYOUT_PARAMS)
        }
        // showViewById makes visible every child with this id, so any child sharing the status
        // view's id would show with it.
        showViewById(view!!.id)
    }

    private fun checkNull(`object`: Any?, msg: String) {
        if (`object` == null) {
            throw NullPointerException(msg)
        }

    }

    /**
     * 根据当前的id显示出对应的View

     * @param viewId 需要显示View的Id
     */
    private fun showViewById(viewId: Int) {
        // For example, with XML content whose id differs from the shown empty view's id, the
        // content goes GONE and only the empty view stays VISIBLE.
        for (i in 0 until childCount) {
            val view: View = getChildAt(i)

            if (view.id == viewId) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * 切换到加载内容页面
     */
    fun showContent() {
        viewStatus = MultipleStatusView.ViewType.STATUS_CONTENT
        // The content layout is inflated and added once; later calls only toggle visibility. This
        // needs mInflater, which is null while detached.
        if (null == mContentView && mContentViewResId != NULL_RESOURCE_ID) {
            mContentView = mInflater!!.inflate(mContentViewResId, null)
            addView(mContentView, 0, DEFAULT_LAYOUT_PARAMS)
        }
        showContentView()
    }

    /**
     * 显示内容区域的布局
     */
    private fun showContentView() {
        // Example: after showLoading, the loading view's id is in mOtherIds, so it goes GONE while
        // the XML content becomes VISIBLE again.
        for (i in 0 until childCount) {
            val view: View = getChildAt(i)

            if (mOtherIds.contains(view.id)){
                view.visibility = View.GONE
            }else{
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Removes each non-null view from this layout; the try wraps the whole loop, so an exception
     * is printed and ends the loop early.
     */
    private fun clear(vararg views: View?) {
        try {
            for (view in views) {
                if (null != view) {
                    removeView(view)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
