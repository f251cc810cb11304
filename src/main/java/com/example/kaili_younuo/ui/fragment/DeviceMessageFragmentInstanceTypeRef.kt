package com.example.kaili_younuo.ui.fragment

import com.example.kaili_younuo.mvp.presenter.ParamSettingPresenter
import org.kodein.di.TypeReference

/**
 * Holds the ParamSettingPresenter type for instance retrieval.
 */
@Suppress("FunctionName", "ClassName", "LocalVariableName", "RemoveExplicitTypeArguments", "unused")
private class DeviceMessageFragmentInstanceTypeRef : TypeReference<ParamSettingPresenter>()
