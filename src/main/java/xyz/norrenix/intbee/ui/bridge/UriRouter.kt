/*
 * Configurable router that turns a URI into the launch of one target screen. Callers set it up
 * with chained add methods that register flags, typed query parameters and fixed parameters. route
 * then checks login, builds a bundle from the URI and the fixed values, and either hands it to a
 * Navigator as a fragment or starts an activity. Subclasses change behaviour by overriding route
 * or startTargetActivity; the latter also opens the login screen, with a null bundle.
 */
package xyz.norrenix.intbee.ui.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.ui.login.LoginActivityV2
import xyz.norrenix.intbee.utils.CommonUtils

/**
 * 路由解析器 [UriRouter]
 * 目前只支持GET形式
 * @property targetClass
 */
open class UriRouter constructor(private val targetClass: Class<*>) {

    companion object {
        /**
         * Bit flags, one bit each, are combined with addFlag, so FLAG_LOGIN_REQUIRED or
         * FLAG_CLEAR_TOP gives 5.
         */
        const val FLAG_LOGIN_REQUIRED = 1 shl 0
        const val FLAG_CALLBACK = 1 shl 1

        // 栈顶复用，清理顶部之上的栈
        const val FLAG_CLEAR_TOP = 1 shl 2
        const val FLAG_SINGLE_TOP = 1 shl 3
    }

    /*** 路由解析器功能flag ***/
    private var flags: Int = 0

    /**
     * Both lists keep registration order, and a later entry with the same bundle key overwrites an
     * earlier one when the bundle is built.
     */
    private val uriParams = ArrayList<UriParam>()
    private val staticParams = ArrayList<StaticParam>()

    /**
     * 解析URI参数转换成Bundle
     */
    private fun buildUriBundle(uri: Uri): Bundle {
        val bundle = Bundle()
        uriParams.forEach {
            when (it.type) {
                is ParamType.IntType -> {
                    bundle.putInt(it.intentParamName, it.readInt(uri))
                }

                is ParamType.LongType -> {
                    bundle.putLong(it.intentParamName, it.readLong(uri))
                }

                is ParamType.FloatType -> {
                    bundle.putFloat(it.intentParamName, it.readFloat(uri))
                }

                is ParamType.DoubleType -> {
                    bundle.putDouble(it.intentParamName, it.readDouble(uri))
                }

                is ParamType.StringType -> {
                    bundle.putString(it.intentParamName, it.readString(uri))
                }

                is ParamType.BooleanType -> {
                    bundle.putBoolean(it.intentParamName, it.readBoolean(uri))
                }
            }
        }
        return bundle
    }

    /**
     * 创建静态参数Bundle
     */
    private fun buildStaticBundle(): Bundle {
        if (staticParams.isEmpty()) {
            return Bundle()
        }
        val bundle = Bundle()
        staticParams.forEach {
            it.putInto(bundle)
        }
        return bundle
    }

    private fun startLoginActivity(context: Context) {
        startTargetActivity(
            context,
            LoginActivityV2::class.java,
            null
        )
    }


    /**
     * Bits are ORed in and never cleared, so adding the same flag twice has no further effect.
     */
    fun addFlag(flag: Int): UriRouter {
        flags = flags or flag
        return this
    }

    /**
     * 添加静态参数
     */
    fun addStaticParam(name: String, value: Any): UriRouter {
        staticParams.add(StaticParam(name, value))
        return this
    }

    fun addBooleanParam(uriParamName: String, intentParamName: String): UriRouter {
        uriParams.add(UriParam.ofBoolean(uriParamName, intentParamName))
        return this
    }

    fun addDoubleParam(uriParamName: String, intentParamName: String): UriRouter {
        uriParams.add(UriParam.ofDouble(uriParamName, intentParamName))
        return this
    }

    fun addFloatParam(uriParamName: String, intentParamName: String): UriRouter {
        uriParams.add(UriParam.ofFloat(uriParamName, intentParamName))
        return this
    }

    fun addIntParam(uriParamName: String, intentParamName: String): UriRouter {
        uriParams.add(UriParam.ofInt(uriParamName, intentParamName))
        return this
    }

    fun addLongParam(uriParamName: String, intentParamName: String): UriRouter {
        uriParams.add(UriParam.ofLong(uriParamName, intentParamName))
        return this
    }

    fun addStringParam(uriParamName: String, intentParamName: String): UriRouter {
        uriParams.add(UriParam.ofString(uriParamName, intentParamName))
        return this
    }

    /**
     * When FLAG_LOGIN_REQUIRED is set and no token exists, the login screen opens instead and the
     * URI is not read at all.
     */
    open fun route(context: Context, uri: Uri) {
        if ((flags and FLAG_LOGIN_REQUIRED != 0) && CommonUtils.isTokenEmpty()) {
            // 目标模块需要登录
            startLoginActivity(context)
            return
        }
        val bundle = buildUriBundle(uri)
        // Static values are merged after URI values, so a static parameter with the same key wins
        // over the query value.
        bundle.putAll(buildStaticBundle())
        // FLAG_CALLBACK takes priority over the activity flags. If context is not a Navigator, the
        // as? cast yields null and the route ends without opening anything.
        if (flags and FLAG_CALLBACK != 0) {
            (context as? Navigator)?.startFragmentWithExtras(
                this.targetClass,
                bundle
            )
            return
        }
        this.startTargetActivity(context, targetClass, bundle)
    }

    protected open fun startTargetActivity(context: Context, targetClazz: Class<*>, bundle: Bundle?) {
        val intent = Intent(context, targetClazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // NEW_TASK is always added because context may be a non-Activity context, where Android
        // requires it to start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if ((flags and FLAG_CLEAR_TOP) != 0) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        if ((flags and FLAG_SINGLE_TOP) != 0) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        context.startActivity(intent)
    }

}
