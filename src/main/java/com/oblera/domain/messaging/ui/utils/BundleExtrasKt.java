/*
 * String keys and action names shared by the code that writes and the code that reads Intent
 * extras and Bundle arguments across the messaging UI, covering conversation and partner data,
 * notifications, picture, document and location previews, integration flows and dialog fragment
 * text. Each constant is a plain literal, and a value is found only when the writer and the reader
 * use the same constant.
 */
package com.oblera.domain.messaging.ui.utils;

public final class BundleExtrasKt {
	public static final String CONVERSATION_ID = "CONVERSATION_ID";
	public static final String CONVERSATION_EXTRA_TRACKING_DATA = "CONVERSATION_EXTRA_TRACKING_DATA";
	/**
	 * The key string differs from the constant name: renaming the constant keeps PARTNER_USERNAME,
	 * while editing the literal changes the key that both sides must use.
	 */
	public static final String PARTNER_NAME = "PARTNER_USERNAME";
	public static final String PARTNER_ID = "PARTNER_ID";
	/**
	 * These keys carry a package-style prefix, unlike the short uppercase keys around them.
	 */
	public static final String KEY_NOTIFICATION = "com.oblera.domain.messaging.getUi.utils.key_notification";
	public static final String KEY_NOTIFICATION_LIST = "com.oblera.domain.messaging.getUi.utils.key_notification";
	public static final String DISMISS_ACTION = "com.oblera.domain.messaging.getUi.utils.DismissAction";
	public static final String REPLY_ACTION = "com.oblera.domain.messaging.getUi.utils.ReplyAction";
	/**
	 * Stored as CONVERSATION_SUBJECT, although the constant is named SUBJECT.
	 */
	public static final String SUBJECT = "CONVERSATION_SUBJECT";
	public static final String ITEM_ID = "ITEM_ID";
	public static final String ITEM_TYPE = "ITEM_TYPE";
	public static final String ENTER_TO_CONVERSATION = "ENTER_TO_CONVERSATION";
	public static final String BULK_CONVERSATION_DELETE_ALL_SELECTED = "BULK_CONVERSATION_DELETE_ALL_SELECTED";
	public static final String PARTNER_PROFILE_PICTURE_URL = "PARTNER_PROFILE_PICTURE_URL";
	public static final String PICTURE_PREVIEW_URI_LIST = "PICTURE_PREVIEW_URI_LIST";
	public static final String PICTURE_PREVIEW_DATA_URI_LIST = "PICTURE_PREVIEW_DATA_URI_LIST";
	public static final String LOCATION_DATA = "LOCATION_DATA";
	public static final String CREATE_CONVERSATION_DATA = "CREATE_CONVERSATION_DATA";
	public static final String ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE = "ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE";
	public static final String ATTACHMENT_PREVIEW_DATA_INTENT = "ATTACHMENT_PREVIEW_DATA_INTENT";
	public static final String PICTURE_OPENER_PREVIEW_ACTION = "com.oblera.domain.messaging.getUi.utils.PictureOpenerPreviewAction";
	public static final String PICTURE_OPENER_PREVIEW_MESSAGE_DATE = "PICTURE_OPENER_PREVIEW_MESSAGE_DATE";
	public static final String PICTURE_OPENER_PREVIEW_MESSAGE_STATUS = "PICTURE_OPENER_PREVIEW_MESSAGE_STATUS";
	public static final String PICTURE_OPENER_PREVIEW_MESSAGE_TEXT = "PICTURE_OPENER_PREVIEW_MESSAGE_TEXT";
	public static final String INTEGRATION_FLOW_URL = "INTEGRATION_FLOW_URL";
	public static final String INTEGRATION_CALLBACK_URL = "INTEGRATION_CALLBACK_URL";
	public static final String INTEGRATION_ACTION_LABEL = "INTEGRATION_ACTION_LABEL";
	public static final String INTEGRATION_DISPLAY_NAME = "INTEGRATION_DISPLAY_NAME";
	public static final String INTEGRATION_NAME = "INTEGRATION_NAME";
	public static final String DOCUMENT_PREVIEW_DATA_URI_LIST = "DOCUMENT_PREVIEW_DATA_URI_LIST";
	public static final String DIRECT_REPLY_PRESENTER_LIST = "com.oblera.domain.messaging.getUi.utils.direct_reply_presenter_list";
	public static final String DIALOG_FRAGMENT_TITLE = "DIALOG_FRAGMENT_TITLE";
	public static final String DIALOG_FRAGMENT_MESSAGE = "DIALOG_FRAGMENT_MESSAGE";
	public static final String DIALOG_FRAGMENT_BUTTON_TEXT = "DIALOG_FRAGMENT_BUTTON_TEXT";
	/**
	 * Private, and the prefixed literals above repeat its text in full instead of being built from
	 * it, so changing it changes none of them.
	 */
	private static final String PACKAGE = "com.oblera.domain.messaging.getUi.utils";
}
