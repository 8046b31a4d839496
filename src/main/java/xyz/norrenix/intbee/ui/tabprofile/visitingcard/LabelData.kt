package xyz.norrenix.intbee.ui.tabprofile.visitingcard

/**
 * One territory tag on the card form and whether it is selected.
 */
class LabelData(val name: String, var isSelected: Boolean = false)
