package com.example.kaili_younuo.ui.fragment

import android.content.Context
import com.example.kaili_younuo.mvp.presenter.ParamSettingPresenter
import org.kodein.di.bindings.NoArgSimpleBindingKodein

@Suppress("RemoveExplicitTypeArguments", "PrivatePropertyName", "LocalVariableName", "ClassName", "FunctionName", "ObjectLiteralToLambda", "JoinDeclarationAndAssignment", "ConvertSecondaryConstructorToPrimary", "CanBeVal", "UnnecessaryVariable", "unused")
private class DeviceMessageFragmentParamSettingCreator(private val fragment: DeviceMessageFragment) : (NoArgSimpleBindingKodein<Any?>) -> ParamSettingPresenter {
    override fun invoke(singleton: NoArgSimpleBindingKodein<Any?>): ParamSettingPresenter {
        // Requires the fragment to be attached to an activity. If it is not, the non-null
        // assertion throws when the presenter is created.
        val context: Context = fragment.activity!!
        return ParamSettingPresenter(context)
    }
}
