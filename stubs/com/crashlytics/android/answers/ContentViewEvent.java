package com.crashlytics.android.answers;

/**
 * Stand-in for Answers' ContentViewEvent (Fabric is retired and not served here).
 */
public class ContentViewEvent extends AnswersEvent<ContentViewEvent> {
}
