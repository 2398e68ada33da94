// The page half of the app's bridge (BridgeWebView): _jsbridge.callHandler(action, params, callback) reaches the native handler "Android".
(function () {
    if (window._jsbridge) { return; }
    var callbacks = {};
    var seq = 0;
    window._jsbridge = {
        callHandler: function (action, params, callback) {
            var id = '';
            if (typeof callback === 'function') { id = 'cb_' + (++seq) + '_' + new Date().getTime(); callbacks[id] = callback; }
            var text = (params === undefined || params === null) ? '' : (typeof params === 'string' ? params : JSON.stringify(params));
            window.Android.postMessage(action, text, id);
        },
        _handleResponse: function (id, data) {
            var cb = callbacks[id];
            if (cb) { delete callbacks[id]; cb(data); }
        }
    };
    window._jsbridge.callHandler('injectFinished', '');
})();
