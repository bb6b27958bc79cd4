// Stand-in for Create's AllIcons: icons.
package com.simibubi.create.foundation.gui;

public enum AllIcons {
	I_CONFIRM
}
