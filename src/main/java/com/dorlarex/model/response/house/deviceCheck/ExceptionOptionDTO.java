package com.dorlarex.model.response.house.deviceCheck;

/**
 * One exception option of a facility found abnormal. isChoose is "1" when the inspector picked it;
 * the option whose value is "O" (other) asks for a remark.
 */
public class ExceptionOptionDTO {

    private String optionName;

    private String optionValue;

    /**
     * Starts as "0", meaning not picked. The inspector's pick sets it to "1".
     */
    private String isChoose = "0";

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public String getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(String isChoose) {
        this.isChoose = isChoose;
    }
}
