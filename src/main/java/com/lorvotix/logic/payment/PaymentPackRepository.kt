package com.lorvotix.logic.payment

class PaymentPackRepository(private val storage: PaymentPackStorage) {

    /**
     * The count never resets, so the clear-and-retry can happen only when the first load of this
     * object's lifetime fails.
     */
    private var retryCount = 0

    fun loadPack(): PaymentDetailsPack? {
        ++retryCount
        var pack: PaymentDetailsPack? = null
        try {
            pack = storage.loadPack()
        } catch (exception: Exception) {
            // on the first failure the stored pack is dropped and loading is tried again
            if (retryCount == 1) {
                storage.clearPack()
                loadPack()
            }
        }
        return pack
    }

    fun savePack(pack: PaymentDetailsPack) {
        storage.savePack(pack)
    }
}
