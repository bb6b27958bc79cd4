// Stand-in for Create's AllIcons (the host is not rebuilt): icons.
package com.simibubi.create.foundation.gui;

public enum AllIcons {
	I_CONFIRM
}
