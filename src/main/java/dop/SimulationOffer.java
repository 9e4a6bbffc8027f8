/*
 * Holds one simulation offer as display strings plus a numeric feature code, filled through
 * setters and read back through the few getters present. Every text field starts as the empty
 * string, so a getter returns "" rather than null until a setter stores something else.
 * resetFields blanks every text except featureName and leaves featureCode alone. An offer can
 * therefore be cleared and refilled for the same feature without setting the feature again.
 */
package dop;

/**
 * A feature's offer of a sale's simulation, as texts for its screen: the feature, and the amounts and
 * terms of the customer and of the salesman ([Taxes] fills it).
 */
public class SimulationOffer {
    /**
     * Defaults to 0 until setFeatureCode runs, and resetFields does not change it.
     */
    private int featureCode;
    /**
     * Starts empty and, like featureCode, is kept through resetFields.
     */
    private String featureName = "";
    /**
     * Separate from valueBaseCalcule below; the two are stored and cleared independently, and only
     * valueBaseCalcule has a getter.
     */
    private String baseCalculeValue = "";
    private String chargedAmount = "";
    private String customerChargedText = "";
    private String customerFeeText = "";
    private String customerReceivedText = "";
    private String customerReceivedTotal = "";
    private String customerTerm = "";
    private String customerTotalText = "";
    private String installmentReceivedText = "";
    private String installmentReceivedTotalText = "";
    private String installmentText = "";
    private String installmentTotalText = "";
    private String salesmanBaseText = "";
    private String salesmanChargedText = "";
    private String salesmanChargedTotal = "";
    private String salesmanExtra = "";
    private String salesmanFeeText = "";
    private String salesmanFeeTotal = "";
    private String salesmanInstallment = "";
    private String salesmanInstallmentAmount = "";
    private String salesmanInstallmentTotal = "";
    private String salesmanReceived = "";
    private String salesmanTotalText = "";
    private String valueBaseCalcule = "";

    public void setFeatureCode(int featureCode) {
        this.featureCode = featureCode;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setBaseCalculeValue(String baseCalculeValue) {
        this.baseCalculeValue = baseCalculeValue;
    }

    public void setChargedAmount(String chargedAmount) {
        this.chargedAmount = chargedAmount;
    }

    public void setCustomerChargedText(String customerChargedText) {
        this.customerChargedText = customerChargedText;
    }

    public void setCustomerFeeText(String customerFeeText) {
        this.customerFeeText = customerFeeText;
    }

    public void setCustomerReceivedText(String customerReceivedText) {
        this.customerReceivedText = customerReceivedText;
    }

    /**
     * Returns exactly what the last setter stored, or "" after construction or a reset.
     */
    public String getCustomerReceivedText() {
        return customerReceivedText;
    }

    public void setCustomerReceivedTotal(String customerReceivedTotal) {
        this.customerReceivedTotal = customerReceivedTotal;
    }

    /**
     * Has its own getter alongside getCustomerReceivedText, so the per-item text and the total are
     * read separately.
     */
    public String getCustomerReceivedTotal() {
        return customerReceivedTotal;
    }

    public void setCustomerTerm(String customerTerm) {
        this.customerTerm = customerTerm;
    }

    public void setCustomerTotalText(String customerTotalText) {
        this.customerTotalText = customerTotalText;
    }

    public void setInstallmentReceivedText(String installmentReceivedText) {
        this.installmentReceivedText = installmentReceivedText;
    }

    public void setInstallmentReceivedTotalText(String installmentReceivedTotalText) {
        this.installmentReceivedTotalText = installmentReceivedTotalText;
    }

    public void setInstallmentText(String installmentText) {
        this.installmentText = installmentText;
    }

    public void setInstallmentTotalText(String installmentTotalText) {
        this.installmentTotalText = installmentTotalText;
    }

    public void setSalesmanBaseText(String salesmanBaseText) {
        this.salesmanBaseText = salesmanBaseText;
    }

    public void setSalesmanChargedText(String salesmanChargedText) {
        this.salesmanChargedText = salesmanChargedText;
    }

    public void setSalesmanChargedTotal(String salesmanChargedTotal) {
        this.salesmanChargedTotal = salesmanChargedTotal;
    }

    public void setSalesmanExtra(String salesmanExtra) {
        this.salesmanExtra = salesmanExtra;
    }

    public void setSalesmanFeeText(String salesmanFeeText) {
        this.salesmanFeeText = salesmanFeeText;
    }

    public void setSalesmanFeeTotal(String salesmanFeeTotal) {
        this.salesmanFeeTotal = salesmanFeeTotal;
    }

    /**
     * Setters store their argument as given, with no null check, so a null passed in is what the
     * getter returns until resetFields replaces it with "".
     */
    public void setSalesmanInstallment(String salesmanInstallment) {
        this.salesmanInstallment = salesmanInstallment;
    }

    public String getSalesmanInstallment() {
        return salesmanInstallment;
    }

    public void setSalesmanInstallmentAmount(String salesmanInstallmentAmount) {
        this.salesmanInstallmentAmount = salesmanInstallmentAmount;
    }

    /**
     * Paired with getSalesmanInstallment: one reads the installment text and the other its amount,
     * each set on its own.
     */
    public String getSalesmanInstallmentAmount() {
        return salesmanInstallmentAmount;
    }

    public void setSalesmanInstallmentTotal(String salesmanInstallmentTotal) {
        this.salesmanInstallmentTotal = salesmanInstallmentTotal;
    }

    public void setSalesmanReceived(String salesmanReceived) {
        this.salesmanReceived = salesmanReceived;
    }

    public void setSalesmanTotalText(String salesmanTotalText) {
        this.salesmanTotalText = salesmanTotalText;
    }

    /**
     * Distinct from baseCalculeValue, even though the names carry the same words in another order.
     */
    public void setValueBaseCalcule(String valueBaseCalcule) {
        this.valueBaseCalcule = valueBaseCalcule;
    }

    public String getValueBaseCalcule() {
        return valueBaseCalcule;
    }

    /** Clears the texts, as a new feature's offer starts empty. */
    public void resetFields() {
        // Each assignment writes its own field, so the order of the assignments in this method has
        // no effect.
        baseCalculeValue = "";
        chargedAmount = "";
        customerChargedText = "";
        customerFeeText = "";
        customerReceivedText = "";
        customerReceivedTotal = "";
        customerTerm = "";
        customerTotalText = "";
        installmentReceivedText = "";
        installmentReceivedTotalText = "";
        installmentText = "";
        installmentTotalText = "";
        salesmanBaseText = "";
        salesmanChargedText = "";
        salesmanChargedTotal = "";
        salesmanExtra = "";
        salesmanFeeText = "";
        salesmanFeeTotal = "";
        salesmanInstallment = "";
        salesmanInstallmentAmount = "";
        salesmanInstallmentTotal = "";
        salesmanReceived = "";
        salesmanTotalText = "";
        // featureCode and featureName are not listed, so getFeatureName still returns the previous
        // feature after a reset; for example, setFeatureName("A") then resetFields() still yields
        // "A".
        valueBaseCalcule = "";
    }
}
