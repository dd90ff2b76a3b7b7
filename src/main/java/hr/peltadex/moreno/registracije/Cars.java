/*
 * Mutable holder for one record of five string fields, each stored and returned unchanged by a
 * getter and setter pair with no validation.
 */
package hr.peltadex.moreno.registracije;

public class Cars {
    /**
     * Every field starts null and stays null until its setter runs.
     */
    private String reg;
    private String tip;
    private String sasija;
    private String kuca;
    private String polica;

    public String getReg() {
        return reg;
    }

    public void setReg(String reg) {
        this.reg = reg;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getSasija() {
        return sasija;
    }

    public void setSasija(String sasija) {
        this.sasija = sasija;
    }

    public String getKuca() {
        return kuca;
    }

    public void setKuca(String kuca) {
        this.kuca = kuca;
    }

    public String getPolica() {
        return polica;
    }

    public void setPolica(String polica) {
        this.polica = polica;
    }

}
