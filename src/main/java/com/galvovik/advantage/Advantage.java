package com.galvovik.advantage;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;

import com.galvovik.advantage.models.Size;
import com.galvovik.advantage.util.Enum;
import com.galvovik.advantage.util.Log;

import java.util.List;

public class Advantage extends AdvantageCore
{
	public enum ActivityState
	{
		PAUSE,
		RESUME
	}

	private EventHandler eventHandler;

	public Advantage(Activity activity,
					 String licenseKey,
					 String zoneId,
					 String advantagePath)
	{
		super(activity, licenseKey, zoneId, advantagePath);
	}

	public Advantage(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

    /**
     * Each ad callback runs the event handler inside try/catch, so a handler that throws can never
     * stop the call to the base class below.
     */
    @Override
    protected void onAdClosed()
    {
        try
        {
            if(getEventHandler() != null)
            {
                getEventHandler().adClosed(this);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // The base implementation always runs after the handler, whether the handler is absent,
        // finishes, or fails.
        super.onAdClosed();
    }

    @Override
    protected void onAdLoaded(Enum.LoadingStatus loadingStatus)
    {
        try
        {
            if(getEventHandler() != null)
            {
                getEventHandler().adLoaded(this, loadingStatus);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        super.onAdLoaded(loadingStatus);
    }

    @Override
    protected void onAdError(String errorMessage, Enum.ErrorCategory category)
    {
        try
        {
            if(getEventHandler() != null)
            {
                getEventHandler().adError(this, errorMessage, category);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        super.onAdError(errorMessage, category);
    }

    @Override
    protected void onAdExpanded()
    {
        try
        {
            if(getEventHandler() != null)
            {
                getEventHandler().adExpanded(this);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        super.onAdExpanded();
    }

    @Override
    protected void onAdResized()
    {
        try
        {
            if(getEventHandler() != null)
            {
                getEventHandler().adResized(this);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        super.onAdResized();
    }

    protected EventHandler getEventHandler()
	{
		return this.eventHandler;
	}

	/**
	 * Get secure connection status.
	 */
	public boolean getSSLEnabled()
	{
		return sslEnabled;
	}

	public boolean isSensitiveTargetingParamEnabled()
	{
		return sensitiveTargetingParamEnabled;
	}

	/**
	 * Loads the specified data into this Advantage View’s web view,
	 * using the specified MIME type and encoding.
	 *
	 * Parameters are the same as the described in {@link android.webkit.WebView#loadData(String, String, String)} method.
	 *
	 * @param data      A String of data that will be loaded into the Advantage view.
	 * @param mimeType  The MIME type of the data, e.g. text/html.
	 * @param encoding  The encoding of the data.
	 */
	public void loadData(String data, String mimeType, String encoding)
	{
		try
		{
			// When there is no web view the call is silently ignored; exceptions are logged as
			// warnings, not rethrown.
			if(getAdWebView() != null)
			{
				getAdWebView().loadData(data, mimeType, encoding);
			}
		}
		catch (Exception e)
		{
			Log.w("loadData(): Exception=" + e.getMessage());
		}
	}

    /**
     * Registers the given custom protocol(s) together with the listener for custom URLs.
     * <p />
     * If the given list is null or empty, a hint will be logged and nothing is registered.
     *
     * @param protocols a list containing the custom protocol(s)
     * @param listener  the listener that receives custom URLs
     * @return true if the protocols were registered
     */
    public boolean registerCustomProtocol(List<String> protocols, OnCustomUrlListener listener)
    {

        // Trying to register the protocols
        try
        {
            // Protocols and listener are stored only together; a null or empty list leaves the
            // existing registration untouched and returns false.
            if(protocols != null && !protocols.isEmpty())
            {
                this.setCustomProtocols(protocols);
                this.setOnCustomUrlListener(listener);
                return true;
            }
            else
            {
                Log.i("Could not register the custom protocol. The protocol list cannot be empty!");
            }

        }
        catch (Exception e)
        {
            Log.e("Could not register the given custom protocol(s). " + e.getMessage());
        }

        return false;
    }

	/**
	 Removes all cookies (if there are any) in Advantage's AdWebView
	 */

	public void removeAllCookies()
	{
		try
		{
			// API 21 added the asynchronous removeAllCookies with a callback; older levels only
			// have the deprecated synchronous removeAllCookie.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				CookieManager.getInstance().removeAllCookies(null);
			}
			else
			{
				CookieManager.getInstance().removeAllCookie();
			}
		}
		catch (Exception e)
		{
			Log.e("removeAllCookies(): " + e.getMessage());
		}
	}
	
	/**
	 * Removes the event handler after you no longer need it.
	 */
	public void removeEventHandler()
	{
		// Handler callbacks are skipped while the handler is null, so passing null here stops all
		// further notifications.
		setEventHandler(null);
	}

	/**
	 * Sets activity state
	 *
	 * @param state The current activity state
	 */
	public void setActivityState(ActivityState state)
	{
		Log.l("Activity state changed to: " + state);

		// Do nothing if there is no state or the view is in HIDDEN state
		if(this.getState() == null || this.getState().equals(Enum.States.HIDDEN))
		{
			return;
		}

		// Notify PlugIn about new state only if it's not null to avoid NullPointerException
		if(this.getActivePlugin() != null)
		{
			this.getActivePlugin().onActivityStateChanged(state); // Notify PlugIn about the state change
		}

		try
		{
			// Stays 0 for RESUME, or for PAUSE without a web view; it is 4 only when a web view
			// was actually paused.
			int actionFlag = 0;
			AdWebView webView = this.getAdWebView();

			switch(state)
			{
				case PAUSE:
				{
					if(webView != null)
					{
						webView.onPause();

						this.pauseAdWebViewState();

						actionFlag = 4;
					}

					// Event and sensor capture stop even without a web view, so pausing always
					// releases the sensor listeners.
					this.stopInteractiveEventCapture();
					this.stopSensorCapture();
					break;
				}
				case RESUME:
				{
					if(webView != null)
					{
						webView.onResume();

						this.resumeAdWebViewState();
					}

					this.startInteractiveEventCapture();
					this.startSensorCapture();
					break;
				}
				default:
					break;
			}

			Activity activity = this.getActivity();

			// When the activity is finishing, the view is disposed and applyActivityState is
			// skipped completely.
			if(activity != null && activity.isFinishing())
			{
				this.dispose();
			}
			else
			{
				applyActivityState(actionFlag);
			}
		}
		catch (Exception e)
		{
			Log.e("setActivityState(): " + e.getMessage());
		}
	}

	/**
	 * Sets the AdWebView background color.
	 *
	 * @param color The background color
	 */
	public void setAdWebViewBackgroundColor(int color)
	{
		try
		{
			if(getAdWebView() != null)
			{
				getAdWebView().setBackgroundColor(color);
			}
		}
		catch (Exception e)
		{
			Log.w("setAdWebViewBackgroundColor(): Exception=" + e.getMessage());
		}
	}

	/**
	 *  Enables or disables the aspect ratio mode of the {@link Advantage} view.
	 *
	 *  @param aspectRatio  true for aspect ratio mode
	 */

	public void setAspectRatio(boolean aspectRatio)
	{
		// Only stores the flag; nothing is laid out again until later layout code reads it.
		this.aspectRatio = aspectRatio;
	}

	/** Enables the Advantage Debug Mode.
     */
    public void setDebugEnabled(boolean enable)
    {
        super.setDebugEnable(enable);
    }

	public void setEventHandler(EventHandler eventHandler)
	{
		this.eventHandler = eventHandler;
	}

	/**
	 * Defines the maximum dimension.
	 * @param size A Size object
	 */
	public void setMaxDimension(Size size)
	{
		this.maxDimension = size;	
	}

	/**
	 * Enables or disables the secure connection.
	 */
	public void setSSLEnabled(boolean enable)
	{
		this.sslEnabled = enable;
	}


	/** Enables sensitive targeting parameters.
	 *  @param enable	True to enable sensitive targeting parameters.
	 */
	public void setSensitiveTargetingParamEnabled(boolean enable)
	{
		this.sensitiveTargetingParamEnabled = enable;
	}

	public interface OnSocialAdListener
	{
		void onSocialAdReceived(String socialLicense);
	}

    public interface OnCustomUrlListener
    {
        void onCustomUrlChanged(String customUrl);
    }

}
