package com.lorvotix.logic.business.entity.passenger.edit.document.check;

public class CheckController {

    private CheckView view;
    private DocumentCheck documentCheck;

    CheckController(CheckView view, DocumentCheck documentCheck) {
        this.view = view;
        this.documentCheck = documentCheck;
    }

    /**
     * Runs the document check and sends the result to the view: onAccepted when valid, onRejected
     * otherwise.
     */
    public void start() {
        documentCheck.check(new DocumentCheck.ResultListener() {
            @Override
            public void onResult(boolean valid) {
                if (valid) {
                    view.onAccepted();
                } else {
                    view.onRejected();
                }
            }
        });
    }
}
