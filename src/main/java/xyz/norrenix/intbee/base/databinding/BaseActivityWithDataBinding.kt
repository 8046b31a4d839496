/*
 * Base activity that inflates a data-binding layout, gets a ViewModel through a shared factory,
 * and turns that ViewModel's events into progress, error and toast UI. initContentView creates
 * binding. initData then creates the ViewModel, registers it as a lifecycle observer, subscribes
 * to its events, sets the binding variables and finally calls the subclass hooks setupViews and
 * setupObservers. Unless createViewModel is overridden, the ViewModel class is read by reflection
 * from the subclass's first generic argument.
 */
package xyz.norrenix.intbee.base.databinding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.view.View
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.util.ClickThrottle
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

@Deprecated(message = "Use BasicActivity")
abstract class BaseActivityWithDataBinding<VM : BaseViewModel,T : ViewDataBinding> : BaseActivityKt(),
    OnBackListener {


    /**
     * Built lazily on first use, so this.application is ready by then; every obtainViewModel call
     * shares this provider, so asking twice for one class returns the same instance for this
     * activity.
     */
    private val viewModelProviderLazy: ViewModelProvider by lazy {
        val factory = CustomInstanceFactory.getInstance(this.application)
        ViewModelProvider(this, factory)
    }

    /**
     * For class Foo : BaseActivityWithDataBinding<MyVM, FooBinding>, the loop stops at Foo,
     * genericSuperclass is BaseActivityWithDataBinding<MyVM, FooBinding>, and the result is MyVM;
     * for Bar : Foo the loop first climbs to Foo.
     */
    private fun <V> getViewModelClazz(): Class<V> {
        // 查找父类的泛型类型
        var superclass: Class<*> = this@BaseActivityWithDataBinding.javaClass
        // Stops at the class whose parent is this base class, at a class whose parent is Any, or
        // at the top of the hierarchy.
        while (superclass.superclass !=null && superclass.superclass != BaseActivityWithDataBinding::class.java && superclass.superclass != Any::class.java){
            superclass = superclass.superclass as Class<*>
        }

        val genericType =
            superclass.genericSuperclass //获取当前 new 的对象 《直接》 的带有《泛型》的父类
        if (genericType is ParameterizedType) { // 判断 是否有泛型
            val type: Type = genericType.actualTypeArguments[0] // 返回表示此类型实际类型参数的 Type 对象的数组.[0]就是这个数组中第一个了。
            // The first type argument must be a plain class; a parameterized or wildcard argument
            // makes this cast throw ClassCastException.
            return type as Class<V>
        }
        throw IllegalArgumentException("ViewModel type is not declare！")
    }

    protected lateinit var viewModel: VM
    protected lateinit var binding: T


    private fun getViewModelProvider(): ViewModelProvider {
        return viewModelProviderLazy
    }

    /**
     * Final and empty, so subclasses do their view setup in setupViews, which runs from initData
     * instead.
     */
    final override fun initViews() {
    }

    abstract fun setupViews()
    abstract fun setupObservers()


    private fun observeViewModel(){
        viewModel.events.observe(this) {
            handleEvent(it)
        }
    }

    protected fun initViewModel(){
        // Requires viewModel to be assigned already; registering it lets BaseViewModel receive
        // this activity's lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        observeViewModel()
    }

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.lifecycleOwner = this
    }

    override fun initData() {
        // Order matters: bindVariables reads both viewModel and binding, so it runs after the
        // ViewModel is created and after initContentView has set binding.
        viewModel = createViewModel()
        initViewModel()
        bindVariables()
        setupViews()
        setupObservers()

    }

    // BR 中的绑定变量ID
    protected open fun bindVariables(){
        // The IDs are passed as they are; setVariable returns false and does nothing for an ID the
        // layout does not declare.
        binding.setVariable(456, viewModel)
        binding.setVariable(34, this)
        binding.setVariable(16, this)
    }

    protected open fun getBindingVariableId(): Int {
        return 456
    }

    protected open fun createViewModel(): VM{
        return obtainViewModel<VM>(getViewModelClazz())
    }






    override fun onBack(v: View) {
        // Hides the keyboard before leaving so it does not stay open over the previous screen.
        hideKeyboard()
        onBackPressed()

    }




    override fun onClick(v: View) {
        if (!ClickThrottle.isRapidClick()){

        }
    }

    protected fun <R : ViewModel> obtainViewModel(clazz: Class<R>): R {
        return getViewModelProvider()[clazz]
    }


    /**
     * A null event falls through to the else branch and is ignored.
     */
    protected open fun handleEvent(c: Result2?) {
        //class name assert dispatch to corresponding handler methods
        when (c) {
            is Result2.Loading ->{
                showDefaultProgress()
            }
            is Result2.Success ->
                dismissProgress()
            is Result2.Error ->
                reportError(c.code, c.message)
            is Result2.Message2 ->
                showToast(c.message.orEmpty())
            else -> Unit

        }
    }



}
