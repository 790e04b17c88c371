/*
 * Base binding for a layout whose only exposed widget is a WebView, supplied by the subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

	// widgets
	public final WebView webView;

	public WebViewBinding(Object bindingComponent, View root, int localFieldCount
		, WebView webView
		) {
		super(bindingComponent, root, localFieldCount);
		this.webView = webView;
	}

}
