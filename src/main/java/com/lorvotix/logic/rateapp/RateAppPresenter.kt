package com.lorvotix.logic.rateapp

class RateAppPresenter(
    private val repo: RateAppStorage
){
    /**
     * attachView must run before maybeShowRateDialog, or reading this property throws.
     */
    private lateinit var view: View

    interface View {
        fun showRateDialog()
    }

    companion object ThresholdHolder{
        private val minLaunches = 1
    }


    fun attachView(view: View) {
        this.view = view
    }


    /**
     * Проверяет условие для показа диалога запроса отзыва и
     * в случае выполнения, вызывает соответствующий метод пользовательского интерфейса
     * Текущее количество запусков берется из хранилища
     */
    fun maybeShowRateDialog() {
        // With minLaunches = 1, the dialog shows only while the stored count is 0.
        if (minLaunches > repo.getLaunchCount()) {
            view.showRateDialog()
        }
    }
}
