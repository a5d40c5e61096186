/*
 * Rebuilds an HTML page or fragment for display in a web view by adding a viewport meta tag and
 * CSS that keeps the body, images and inline elements within the screen width. Both public methods
 * split the input at the first "<head>" and "</head>", rebuild the head with the added markup, and
 * wrap the rest in body tags when the input has no "<body>". The product-description variant also
 * inserts a link-blocking script before every "</body>". Null input gives null.
 */
package com.galririo.threesixty.ecom.utils.html;

public class HtmlUtils {

    private static final String TAG_HEAD_START = "<head>";
    private static final String TAG_HEAD_END = "</head>";
    private static final String TAG_BODY_START = "<body>";
    private static final String TAG_BODY_END = "</body>";

    /**
     * The viewport tag and stylesheet go after any existing head content, so they follow styles
     * the input already declares. The output has no html element, and any text before "<head>" is
     * dropped.
     */
    public static String refineHtmlContent(String htmlContent) {
        // prepare data for display in the webview
        String webView = null;
        if (htmlContent == null) {
            return webView;
        } else {
            String metaData = "<meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=yes' />";
            String cssCode = "<style type='text/css'>body{margin:0;padding:0;width:100%;} "
                    + "img {max-width: 100%;height:initial;} div,p,span,a {max-width: 100%;}</style>";

            // build html
            int prefix = htmlContent.indexOf(TAG_HEAD_START);
            int suffix = htmlContent.indexOf(TAG_HEAD_END);
            String htmlHead;
            String htmlBody;
            // The head is split out only when both tags are found. For
            // "<head><title>x</title></head><p>a</p>", prefix is 0 and suffix is 22, so the head
            // content is substring(6, 22) = "<title>x</title>" and the body is everything from
            // index 29, "<p>a</p>".
            if ((prefix >= 0) && (suffix >= TAG_HEAD_END.length() - 1)) {
                htmlHead = TAG_HEAD_START
                        + htmlContent.substring(TAG_HEAD_START.length() + prefix,
                        suffix)
                        + metaData + cssCode + TAG_HEAD_END;
                // The body part starts right after "</head>" and runs to the end of the input.
                htmlBody = htmlContent
                        .substring(TAG_HEAD_END.length() + suffix,
                                htmlContent.length());
            } else {
                htmlHead = TAG_HEAD_START + metaData + cssCode + TAG_HEAD_END;
                htmlBody = htmlContent;
            }
            // This checks the original input, not htmlBody, and only an exact "<body>" counts. A
            // tag with attributes such as "<body class='x'>" does not match, so the content still
            // gets wrapped.
            int suffixBodyStart = htmlContent.indexOf(TAG_BODY_START);
            if (suffixBodyStart < 0) {
                htmlBody = TAG_BODY_START + htmlBody + TAG_BODY_END;
            }
            webView = htmlHead + htmlBody;

        }

        return webView;
    }

    /**
     * Inserted just before the closing body tag, so each anchor earlier in the page exists when it
     * runs. It cancels a click when the href contains no "http" and does not start with "#".
     */
    private static String scriptDisableInvalidHrefLink = "<script>\n" +
            "  var anchors = document.getElementsByTagName('a');\n" +
            "    for (i = 0, len = anchors.length; i < len; i++) {\n" +
            "        anchors[i].addEventListener('click', function (e) {\n" +
            "            if (e.currentTarget.getAttribute('href').indexOf('http') == -1 && e.currentTarget.getAttribute('href').indexOf('#') !== 0) {\n" +
            "                e.preventDefault();\n" +
            "            }\n" +
            "        });\n" +
            "    }\n" +
            "  </script>";

    /**
     * Same rebuild as refineHtmlContent, except that the body style omits width:100% and the link
     * script is added.
     */
    public static String refineHtmlProductDescriptionContent(String htmlContent) {
        // prepare data for display in the webview
        String webView = null;
        if (htmlContent == null) {
            return webView;
        } else {
            String metaData = "<meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=yes' />";
            String cssCode = "<style type='text/css'>body{margin:0;padding:0;} " +
                    "img {max-width: 100%;height:initial;} div,p,span,a {max-width: 100%;}</style>";

            // build html
            int prefix = htmlContent.indexOf(TAG_HEAD_START);
            int suffix = htmlContent.indexOf(TAG_HEAD_END);
            String htmlHead;
            String htmlBody;
            if ((prefix >= 0) && (suffix >= TAG_HEAD_END.length() - 1)) {
                htmlHead = TAG_HEAD_START
                        + htmlContent.substring(TAG_HEAD_START.length() + prefix,
                        suffix)
                        + metaData + cssCode + TAG_HEAD_END;
                htmlBody = htmlContent
                        .substring(TAG_HEAD_END.length() + suffix,
                                htmlContent.length());
            } else {
                htmlHead = TAG_HEAD_START + metaData + cssCode + TAG_HEAD_END;
                htmlBody = htmlContent;
            }
            int suffixBodyStart = htmlContent.indexOf(TAG_BODY_START);
            if (suffixBodyStart < 0) {
                htmlBody = TAG_BODY_START + htmlBody + TAG_BODY_END;
            }
        /* replace </body> with script*/
            htmlBody = htmlBody.replace(TAG_BODY_END, scriptDisableInvalidHrefLink + TAG_BODY_END);

            webView = htmlHead + htmlBody;

        }

        return webView;
    }
}
