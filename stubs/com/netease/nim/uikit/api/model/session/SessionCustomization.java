// Stand-in for the NetEase NIM UI kit (com.netease.nim.uikit.api.model.session.SessionCustomization): the
// customisation of a chat screen (none is used here).
package com.netease.nim.uikit.api.model.session;

import java.io.Serializable;

public class SessionCustomization implements Serializable {
}
