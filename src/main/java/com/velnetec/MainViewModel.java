/*
 * Computes the molar mass of a chemical formula typed into a bound field and converts between
 * grams, moles and molecule counts for that formula. Text arrives through ObservableFields and
 * input subjects; each change runs a reactive pipeline that parses the text, writes results or an
 * error message back to ObservableFields, and pushes formatted text to output subjects. Regular
 * expressions split the formula into element, parenthesised-group and hydrate tokens, and each
 * token's mass comes from a built-in atomic mass table. The molar mass field is shared state: the
 * conversion pipelines read it back as text, so it must hold a parsable value before any
 * conversion succeeds. Failures are carried as the value -1 rather than as exceptions.
 */
package com.velnetec;

import android.content.res.Resources;
import android.databinding.ObservableField;

import com.velnetec.utils.RxDataBinding;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Wires all of its pipelines in the constructor, so elementField and the input subjects are live
 * as soon as an instance exists.
 */
public class MainViewModel {
    /**
     * Used only to look up the message strings written to errorField.
     */
    private Resources mResource;
    /**
     * Three token forms: an element symbol with an optional count, a parenthesised group that must
     * be followed by a count (the lazy .*? stops at the first ")"), or a count followed by H2O
     * for a hydrate.
     */
    public static final String ELEMENT_PATTERN = "[A-Z][a-z]?\\d*|\\(.*?\\)\\d+|\\d+H2O";
    /**
     * Used inside a parenthesised group; [a-z]* takes any run of lowercase letters, so an unknown
     * symbol such as Xyz is caught later by the atomic mass lookup rather than here.
     */
    public static final String ELEMENT_MULTIPLY_PATTERN = "[A-Z][a-z]*\\d*";
    /**
     * Strips every character other than digits, '-' and '?', leaving a token's count: O4 gives 4,
     * and H gives an empty string.
     */
    public static final String NON_NUMBER_PATTERN = "[^-?0-9]+";

    /**
     * Formula text; each change is read through RxDataBinding and recomputes the molar mass.
     */
    public ObservableField<String> elementField = new ObservableField<>("");
    /**
     * Molar mass as four-decimal US-format text; the conversion pipelines parse it back, and an
     * empty value reads as 0 there, which makes every conversion fail.
     */
    public ObservableField<String> totalMolarMassField = new ObservableField<>("");
    public ObservableField<String> gramsField = new ObservableField<>("");
    public ObservableField<String> molesField = new ObservableField<>("");
    public ObservableField<String> moculesField = new ObservableField<>("");
    /**
     * Single message slot; each pipeline blanks it when new input arrives, so only the latest
     * failure shows.
     */
    public ObservableField<String> errorField = new ObservableField<>("");
    /**
     * A conversion pushes grams, moles or molecules text only while the matching flag is true, and
     * most of those pushes clear the flag afterwards.
     */
    public boolean isGramsUpdate;
    public boolean isMolesUpdate;
    public boolean isMoleculesUpdate;
    /**
     * Output text for each quantity; an empty string goes to all three whenever the formula
     * changes.
     */
    public PublishSubject<String> gramsSubject = PublishSubject.create();
    public PublishSubject<String> molesSubject = PublishSubject.create();
    public PublishSubject<String> moculesSubject = PublishSubject.create();
    /**
     * Raw user text for each quantity; each item is handed to the matching get...Observable
     * method.
     */
    public PublishSubject<String> inputGramsSubject = PublishSubject.create();
    public PublishSubject<String> inputMolesSubject = PublishSubject.create();
    public PublishSubject<String> inputMoculesSubject = PublishSubject.create();
    /**
     * Emits the molar mass via String.valueOf, so 12.5 goes out as 12.5 while the field shows
     * 12.5000.
     */
    public PublishSubject<String> totalMolarSubject = PublishSubject.create();

    /**
     * Mantissa only: molesToMolecules supplies the power of ten itself, starting from 23.
     */
    public static final Double AVOGADRO_LITE = 6.02214086;
    /**
     * Full constant used when turning a typed molecule count back into moles.
     */
    public static final Double AVOGADRO_BIG = 6.0221E23;

    /**
     * A character class, so it matches any single x, |, ^ or E; a count written as 6.02x10^23 has
     * exactly two such marks.
     */
    public static final String MOLECULES_ATOMS_PATTERN = "[x|^|E]";

    /**
     * Formulas in the notation checkFullElements parses, including groups with a count and the
     * dotted hydrate form such as CuSO4.5H2O.
     */
    public static final String[] COMPOUND_SUGESSTION = {
            "C2H4O", "C2H5NO", "CH3COOH", "C3H6O", "C2H3N", "AlCl3", "Al(NO3)3",
            "Al2(SO4)3", "NH3", "CH3COONH4", "(NH4)2CO3", "NH4Cl", "(NH4)2Cr2O7", "NH4OH", "NH4NO3",
            "(NH4)2C2O4", "(NH4)2SO4", "SbCl3", "SbCl5", "BaCl2", "Ba(OH)2", "Ba(NO3)2", "BiCl3",
            "Bi(NO3)3", "C4H10O", "C4H8O2", "Cd(NO3)2", "CdSO4", "CaCl2", "Ca(OH)2", "Ca(NO3)2",
            "CaSO4", "CS2", "C2H3ClO2", "HAuCl4", "CHCl3", "H2PtCl6", "CrCl3", "Cr(NO3)3",
            "Cr2(SO4)3", "CrO3", "C6H8O7", "Co(NO3)2", "CoSO4", "Cu2Cl2", "CuCl2", "Cu(NO3)2",
            "CuSO4", "C2H2Cl2O2", "(C2H5)2O", "(CH3CNOH)2", "Na2C10H14N2O8", "C2H5OH", "(CH2OH)2",
            "CH2O", "CH2O2", "C6H12O6", "C6H12O6", "C3H8O3", "H2SiF6", "N2H4", "HBr", "HCl",
            "HCN", "HF", "H2O", "H2O2", "HI", "HIO3", "FeSO4(NH4)2SO4", "FeSO4", "FeCl3",
            "Fe(NO3)3", "Fe2(SO4)3", "C4H10O", "C3H6O3", "C12H22O11", "Pb(C2H3O2)2", "PbCl2",
            "Pb(NO3)2", "Pb(C2H3O2)4", "LiCl", "MgCl2", "Mg(NO3)2", "MgSO4", "C4H4O4",
            "C3H4O4", "C12H22O11", "MnCl2", "MnSO4", "C6H14O6", "HgCl2", "Hg(NO3)2",
            "HgSO4", "CH3OH", "C3H6O2", "NiCl2", "Ni(NO3)2", "NiSO4", "C10H14N2",
            "HNO3", "H2C2O4", "C5H11OH", "HClO4", "C6H6O", "H3PO4", "KHCO3", "KBrO3", "KBr",
            "K2CO3", "KClO3", "KCl", "K2CrO4", "KCN", "K2Cr2O7", "KH2PO4", "K4Fe(CN)6", "K3Fe(CN)6",
            "K2HPO4", "KOH", "KIO3", "KI", "KNO3", "KNO2", "KMnO4", "K2SO4", "K2SO3", "K2C4H4O6",
            "KCNS", "CH3CH2CH2OH", "CH3CHOHCH3", "C5H5N", "C6H6O2", "C12H22O11", "AgNO3", "Ag2SO4",
            "NaC2H3O2", "Na3AsO4", "NaBr", "Na2CO3", "NaClO3", "NaCl", "Na2CrO4", "Na3C6H5O7",
            "Na2Cr2O7", "NaH2PO4", "HCOONa", "NaHCO3", "Na2HPO4", "NaHC4H4O6", "NaOH", "NaNO3", "NaNO2",
            "Na3PO4", "NaKC4H4O6", "Na2SO4", "Na2S", "Na2SO3", "Na2C4H4O6", "Na2S2O3",
            "SrCl2", "Sr(NO3)2", "SrSO4", "H2SO4", "H2SO3", "H2C4H4O6", "CH4N2S", "SnCl2", "SnCl4",
            "CCl3COOH", "(HOCH2)3CNH2", "(NH2)2CO", "C3H7NO2", "ZnBr2", "ZnCl2",
            "Zn(NO3)2", "ZnSO4", "CuSO4.5H2O", "ZnSO4.7H2O", "CaCl2.2H2O", "MgSO4.7H2O",
            "FeSO4.7H2O", "MgCl2.6H2O",  "Na2CO3.10H2O", "Na2S2O3.5H2O", "Ba(OH)2.8H2O",
            "Fe(CH3COO)2.4H2O", "Zn(NO3)2.6H2O", "MgNH4PO4.6H2O", "IrBr3.4H2O", "NaCH3COO.3H2O",
            "CaSO4.2H2O", "NaH2PO4.7H2O", "Na2SO4.10H2O", "Ni(NO3)2.6H2O", "FeCl3.6H2O", "NiSO4.6H2O",
            "MnSO4.H2O", "Na2HPO4.7H2O", "MnCl2.4H2O", "Cu(NO3)2.6H2O",  "Ca(NO3)2.4H2O", "CoCl2.6H2O",
            "NiCl2.6H2O", "NiSO4.4H2O", "Na2Cr2O7.2H2O", "Cu(NO3)2.3H2O", "SnCl4.5H2O"};

    public MainViewModel(Resources mResource) {
        this.mResource = mResource;
        //if element input was changed, clear output fields
        getElementObservable().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(molarMass -> {
                    // Runs after observeOn(mainThread), so the outputs are cleared on the main
                    // thread; without this, results from the old formula would stay beside the new
                    // molar mass.
                    gramsSubject.onNext("");
                    molesSubject.onNext("");
                    moculesSubject.onNext("");
                });

        // flatMap builds a fresh one-item pipeline for each text, and that pipeline's side effects
        // do all the work, so subscribe() needs no consumer.
        inputGramsSubject.flatMap(this::getGramsObservable).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

        inputMolesSubject.flatMap(this::getMolesObservable).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

        inputMoculesSubject.flatMap(this::getMoleculesObservable).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Formula errors go to errorField and clear the molar mass field; -1 is kept out of it and
     * totalMolarSubject.
     */
    private Flowable<Double> getElementObservable() {
        // The error is blanked before parsing, so an old message disappears once the formula
        // becomes valid; an empty formula parses to -1 and shows the element error.
        return RxDataBinding.toRx(elementField).doOnNext(text -> errorField.set(""))
                .map(text -> roundFourDecimals(checkFullElements(text)))
                .doOnNext(value -> {
                    if (value == -1) {
                        errorField.set(mResource.getString(R.string.error_element_input));
                        totalMolarMassField.set("");
                    }else {
                        // Written with four fixed decimals in US format so getValue can read it
                        // back: NaCl gives 22.9898 + 35.4515 = 58.4413.
                        totalMolarMassField.set(getFourDecimals(value));
                        totalMolarSubject.onNext(String.valueOf(value));
                    }
                });
    }

    /**
     * Grams to moles: parses the text, requires a formula, divides by the molar mass read back
     * from totalMolarMassField, and pushes moles and a molecule count to whichever outputs are
     * flagged. Example: 117 g of NaCl is 117 / 58.4413 = 2.0020 mol, shown as 1.2056x10^24
     * molecules.
     */
    final Observable<Double> getGramsObservable(String text){
        return Observable.just(text)
                .filter(s -> !s.isEmpty())
                .doOnNext(s -> errorField.set(""))
                .map(s -> roundFourDecimals(getValue(s)))
                //input element first
                .filter(grams -> {
                    if (elementField.get() == null || elementField.get().isEmpty()) {
                        errorField.set(mResource.getString(R.string.input_element_first));
                        return false;
                    }
                    return true;
                })
                //calculate moles
                .map(grams -> {
                    // An invalid formula leaves the field empty, which reads as 0, so the division
                    // yields infinity and rounding turns that into -1.
                    double totalMassValue = getValue(totalMolarMassField.get());
                    return (totalMassValue == -1 || grams == -1)
                            ? -1 : roundFourDecimals(grams / totalMassValue);
                })
                .doOnNext(value -> {
                    if (value == -1) {
                        errorField.set(mResource.getString(R.string.error_grams_input));
                    }else {
                        // Each flag is cleared after its single push.
                        if (isMolesUpdate) {
                            isMolesUpdate = false;
                            molesSubject.onNext(getFourDecimals(value));
                        }
                        if (isMoleculesUpdate) {
                            isMoleculesUpdate = false;
                            moculesSubject.onNext(molesToMolecules(value));
                        }
                    }
                });
    }

    /**
     * Moles to grams. The molecule count depends only on moles, so it is pushed inside the map
     * before the molar mass is checked and still appears when the mass is missing. Example: 0.5
     * mol of water gives 0.5 × 18.0154 = 9.0077 g.
     */
    final Observable<Double> getMolesObservable(String text){
        return Observable.just(text)
                .filter(s -> !s.isEmpty())
                .doOnNext(s -> errorField.set(""))
                .map(s -> roundFourDecimals(getValue(s)))
                //input element first
                .filter(moles -> {
                    if (elementField.get() == null || elementField.get().isEmpty()) {
                        errorField.set(mResource.getString(R.string.input_element_first));
                        return false;
                    }
                    return true;
                })
                //calculate grams
                .map(moles -> {
                    double totalMassValue = getValue(totalMolarMassField.get());
                    //calculate molecules if moles value is correct
                    if (moles != -1 && isMoleculesUpdate) {
                        isMoleculesUpdate = false;
                        moculesSubject.onNext(molesToMolecules(moles));
                    }
                    // <= 0 catches both an empty molar mass field, which reads as 0, and
                    // unparsable text, which reads as -1.
                    return (totalMassValue <= 0 || moles == -1)
                            ? -1 :  roundFourDecimals(moles * totalMassValue);
                })
                .doOnNext(value -> {
                    if (value == -1) {
                        errorField.set(mResource.getString(R.string.error_moles_input));
                    }else {
                        // isGramsUpdate is read but not cleared here, so later moles entries keep
                        // pushing grams while it stays true.
                        if (isGramsUpdate) {
                            gramsSubject.onNext(getFourDecimals(value));
                        }
                    }
                });
    }

    /**
     * Molecules to moles to grams; the formula check runs on the raw text because moleculesToMoles
     * parses the x10^ form itself instead of going through getValue.
     */
    final Observable<Double> getMoleculesObservable(String text){
        return Observable.just(text)
                .filter(s -> !s.isEmpty())
                .doOnNext(s -> errorField.set(""))
                //input element first
                .filter(s -> {
                    if (elementField.get() == null || elementField.get().isEmpty()) {
                        errorField.set(mResource.getString(R.string.input_element_first));
                        return false;
                    }
                    return true;
                })
                //calculate moles
                .map(s -> moleculesToMoles(s))
                //calculate grams
                .map(moles -> {
                    double totalMassValue = getValue(totalMolarMassField.get());
                    //calculate moles if moles value is correct
                    if (moles != -1 && isMolesUpdate) {
                        isMolesUpdate = false;
                        molesSubject.onNext(getFourDecimals(moles));
                    }
                    return (totalMassValue <= 0 || moles == -1)
                            ? -1 : roundFourDecimals(moles * totalMassValue);
                })
                .doOnNext(value -> {
                    if (value == -1) {
                        errorField.set(mResource.getString(R.string.error_molecules_input));
                    }else {
                        if (isGramsUpdate) {
                            isGramsUpdate = false;
                            gramsSubject.onNext(getFourDecimals(value));
                        }
                    }
                });
    }


    /**
     * Formats moles × Avogadro as mantissa x10^exponent. Example: 2.0020 mol gives 12.0563, which
     * the second loop scales to 1.2056 with degree 24, so the text is 1.2056x10^24.
     */
    private String molesToMolecules(double moles) {
        String value = "";
        // Zero must return early, because the first loop would otherwise multiply 0 by 10 forever.
        if (moles == 0 || moles == -1) return value;
        double roundDoubleNumber = moles * AVOGADRO_LITE;
        int degree = 23;
        //normalize the mantissa's magnitude into the range (1, 10)
        while (Math.abs(roundDoubleNumber) <=1) {
            roundDoubleNumber = roundDoubleNumber * 10;
            degree--;
        }
        // A mantissa of exactly 1 is pushed to 10 by the first loop and back to 1 here, so the
        // result lies in [1, 10).
        while (Math.abs(roundDoubleNumber) >= 10) {
            roundDoubleNumber = roundDoubleNumber / 10;
            degree++;
        }
        // Concatenating the Double drops trailing zeros, so a mantissa of 3 prints as 3.0, not
        // 3.0000.
        value = roundFourDecimals(roundDoubleNumber) + "x10^" + degree;
        return value;
    }

    /**
     * Parses text such as 6.02x10^23: the marks become separators, giving 6.02, 10 and 23. Only
     * the first and third numbers are used, so the result is 6.02 × 10^23 / 6.0221E23 = 0.9997
     * mol.
     */
    final Double moleculesToMoles(String s) {
        Pattern p = Pattern.compile(MOLECULES_ATOMS_PATTERN);
        Matcher m = p.matcher(s);
        List<String> matchList = new ArrayList<>();
        while(m.find()) {
            matchList.add(m.group());
        }
        // Exactly two marks are required, so plain 6.02E23, which has one, is rejected.
        if (matchList.size() != 2) return -1.0;
        //divide for separate value
        String[] elArr = s.replaceAll(MOLECULES_ATOMS_PATTERN, "|").split("[|]");
        // Text made only of marks, such as x^, splits into no pieces at all because split drops
        // trailing empty strings.
        if (elArr.length == 0) return -1.0;
        List<Double> doubleList = new ArrayList<>();
        for (String str : elArr) {
            // A leading or doubled mark leaves an empty piece; it is skipped, which leaves fewer
            // than three numbers and fails below.
            if (!str.isEmpty()) {
                try {
                    double value = Double.parseDouble(str);
                    doubleList.add(value);
                }catch (Exception e) {
                    return -1.0;
                }
            }
        }

        if (doubleList.size() != 3) return -1.0;
        double molecules = (doubleList.get(0) * Math.pow(10, doubleList.get(2)));
        return roundFourDecimals(molecules / AVOGADRO_BIG);
    }

    /**
     * Empty text counts as 0, not as an error; unparsable text gives -1, the failure value the
     * pipelines test for.
     */
    private double getValue(String strValue) {
        if (strValue.isEmpty()) return 0;
        double value = -1;
        try {
            value = Double.parseDouble(strValue);
        }catch (Exception e) {
            return value;
        }
        return value;
    }

    /**
     * Rounds to four decimal places, half up: 0.123456 becomes 0.1235. A value that cannot be
     * formatted back into a number, such as the infinity from dividing by a zero molar mass, comes
     * back as -1.
     */
    private Double roundFourDecimals(Double d) {
        // Locale.US fixes '.' as the separator, so Double.valueOf can parse the formatted text
        // whatever the device locale.
        DecimalFormat fourDForm = new DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.US));
        fourDForm.setRoundingMode(RoundingMode.HALF_UP);
        Double value;
        try {
            value = Double.valueOf(fourDForm.format(d));
        }catch (Exception e) {
            return -1.0;
        }
        return value;
    }

    /**
     * Same US format but with DecimalFormat's default HALF_EVEN rounding; inputs are already
     * rounded to four places, so this mostly pads zeros, as 2.002 becomes 2.0020.
     */
    private String getFourDecimals(double value) {
        DecimalFormat DF = new DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.US));
        return DF.format(value);
    }

    /**
     * Returns the molar mass of a whole formula, or -1. Tokens are collected first; then
     * everything they cover and every '.' is removed, and any leftover character fails the
     * formula, as (OH) with no count leaves ( and ). Example: CuSO4.5H2O splits into Cu, S, O4 and
     * 5H2O, giving 63.546 + 32.0675 + 63.9976 + 90.077 = 249.6881.
     */
    private Double checkFullElements(String s) {
        Pattern p = Pattern.compile(ELEMENT_PATTERN);
        Matcher m = p.matcher(s);
        List<String> matchList = new ArrayList<>();
        while(m.find()) {
            matchList.add(m.group());
        }
        String result = s.replaceAll(ELEMENT_PATTERN,"");
        result = result.replaceAll("\\.","");
        if (result.length() > 0)  return -1.0;
        double summs = 0;
        for (String str : matchList) {
            if (str.equals(".")) continue;
            // Groups are tested before hydrates because a group such as (H2O)2 also contains H2O
            // and would fail as a hydrate count.
            if (str.contains("(")) {
                if (calculatePolyatomic(str) == -1) return -1.0;
                summs = summs + calculatePolyatomic(str);
            }else if (str.contains("H2O")) {
                if (calculateHydrates(str) == -1) return -1.0;
                summs = summs + calculateHydrates(str);
            }else {
                if (calculateElements(str) == -1) return -1.0;
                summs = summs + calculateElements(str);
            }
        }
        // An empty formula has no tokens and arrives here with 0, which becomes the failure value.
        if (summs == 0) summs = -1.0;
        return summs;
    }

    /**
     * Handles one token of the form (...)n: the text is split at ')', and the count after it
     * multiplies the summed element masses inside. Example: (NH4)2 gives (14.0069 + 4 × 1.008) × 2
     * = 36.0778.
     */
    private double calculatePolyatomic(String polyAtomic) {
        double value = -1.0;
        String[] temp = polyAtomic.split("[)]");
        // A doubled ')' as in ())2 splits into three parts and fails here.
        if (temp.length != 2) return value;
        try {
            // A count too large for an int throws, and the catch below leaves -1.
            int multiply = Integer.parseInt(temp[1]);
            //after multiply find element in braces
            Pattern p = Pattern.compile(ELEMENT_MULTIPLY_PATTERN);
            Matcher m = p.matcher(temp[0]);
            double summs = 0;
            while(m.find()) {
                if (calculateElements(m.group()) == -1) return value;
                summs = summs + calculateElements(m.group());
            }
            summs = summs * multiply;
            // A group with no recognisable elements, such as ()2, sums to 0 and is treated as
            // invalid.
            if (summs==0) {
                summs = -1;
            }
            value = summs;
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * Takes the mass from the H2O entry of the atomic table; returns -1 for empty text or for a
     * count that does not fit an int.
     */
    private double calculateHydrates(String molecule) {
        double value = -1.0;
        if (molecule.isEmpty()) {
            return value;
        }
        //check if molecule
        if (molecule.equals("H2O")) {
            value = getAtomicMass("H2O");
        }else {
            // The digits before H2O are the count: "5H2O" is 5 × 18.0154.
            String multiply = molecule.substring(0, molecule.indexOf("H2O"));
            try {
                int multiplyInt = Integer.parseInt(multiply);
                value = getAtomicMass("H2O") * multiplyInt;
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Mass of one symbol with an optional count, e.g. O4 gives 4 × 15.9994 = 63.9976. With no
     * digits, replacing the empty string by nothing leaves the token unchanged, so H maps to
     * itself.
     */
    private double calculateElements(String str) {
        double value = -1.0;
        //for only one elements
        String multiply = str.replaceAll(NON_NUMBER_PATTERN, "");
        // multiply is used as a regular expression here; tokens from the patterns above give it
        // only digits, so it matches literally.
        String element = str.replaceAll(multiply, "");
        if (element.isEmpty() || getAtomicMass(element) == -1) return value;
        if (!multiply.isEmpty()) {
            try {
                double doubleMultiply = Double.parseDouble(multiply);
                value = getAtomicMass(element) * doubleMultiply;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }else {
            value = getAtomicMass(element);
        }
        return value;
    }

    /**
     * Returns the atomic mass for a symbol, or -1 when the symbol is not in the table; the map is
     * rebuilt on every call.
     */
    private double getAtomicMass( String atomicSymbol) {
        Map<String, Double> periodicTableMap = new HashMap<>();
        periodicTableMap.put("H", 1.008);
        periodicTableMap.put("He", 4.0026);
        periodicTableMap.put("Li", 6.9675);
        periodicTableMap.put("Be", 9.0122);
        periodicTableMap.put("B", 10.8135);
        periodicTableMap.put("C", 12.0106);
        periodicTableMap.put("N", 14.0069);
        periodicTableMap.put("O", 15.9994);
        periodicTableMap.put("F", 18.9984);
        periodicTableMap.put("Ne", 20.1797);
        periodicTableMap.put("Na", 22.9898);
        periodicTableMap.put("Mg", 24.3055);
        periodicTableMap.put("Al", 26.9815);
        periodicTableMap.put("Si", 28.0850);
        periodicTableMap.put("P", 30.9738);
        periodicTableMap.put("S", 32.0675);
        periodicTableMap.put("Cl", 35.4515);
        periodicTableMap.put("Ar", 39.9480);
        periodicTableMap.put("K", 39.0983);
        periodicTableMap.put("Ca", 40.0780);
        periodicTableMap.put("Sc", 44.9559);
        periodicTableMap.put("Ti", 47.8670);
        periodicTableMap.put("V", 50.9415);
        periodicTableMap.put("Cr", 51.9961);
        periodicTableMap.put("Mn", 54.9380);
        periodicTableMap.put("Fe", 55.8450);
        periodicTableMap.put("Co", 58.9332);
        periodicTableMap.put("Ni", 58.6934);
        periodicTableMap.put("Cu", 63.5460);
        periodicTableMap.put("Zn", 65.3800);
        periodicTableMap.put("Ga", 69.7230);
        periodicTableMap.put("Ge", 72.6300);
        periodicTableMap.put("As", 74.9216);
        periodicTableMap.put("Se", 78.9710);
        periodicTableMap.put("Br", 79.9040);
        periodicTableMap.put("Kr", 83.7980);
        periodicTableMap.put("Rb", 85.4678);
        periodicTableMap.put("Sr", 87.6200);
        periodicTableMap.put("Y", 88.9058);
        periodicTableMap.put("Zr", 91.2240);
        periodicTableMap.put("Nb", 92.9064);
        periodicTableMap.put("Mo", 95.9500);
        periodicTableMap.put("Tc", 98.0000);
        periodicTableMap.put("Ru", 101.0700);
        periodicTableMap.put("Rh", 102.9055);
        periodicTableMap.put("Pd", 106.4200);
        periodicTableMap.put("Ag", 107.8682);
        periodicTableMap.put("Cd", 112.4140);
        periodicTableMap.put("In", 114.8180);
        periodicTableMap.put("Sn", 118.7100);
        periodicTableMap.put("Sb", 121.7600);
        periodicTableMap.put("Te", 127.6000);
        periodicTableMap.put("I", 126.9045);
        periodicTableMap.put("Xe", 131.2930);
        periodicTableMap.put("Cs", 132.9055);
        periodicTableMap.put("Ba", 137.3270);
        periodicTableMap.put("La", 138.9055);
        periodicTableMap.put("Ce", 140.1160);
        periodicTableMap.put("Pr", 140.9077);
        periodicTableMap.put("Nd", 144.2420);
        periodicTableMap.put("Pm", 145.0000);
        periodicTableMap.put("Sm", 150.3600);
        periodicTableMap.put("Eu", 151.9640);
        periodicTableMap.put("Gd", 157.2500);
        periodicTableMap.put("Tb", 158.9254);
        periodicTableMap.put("Dy", 162.5000);
        periodicTableMap.put("Ho", 164.9303);
        periodicTableMap.put("Er", 167.2590);
        periodicTableMap.put("Tm", 168.9342);
        periodicTableMap.put("Yb", 173.0540);
        periodicTableMap.put("Lu", 174.9668);
        periodicTableMap.put("Hf", 178.4900);
        periodicTableMap.put("Ta", 180.9479);
        periodicTableMap.put("W", 183.8400);
        periodicTableMap.put("Re", 186.2070);
        periodicTableMap.put("Os", 190.2300);
        periodicTableMap.put("Ir", 192.2170);
        periodicTableMap.put("Pt", 195.0840);
        periodicTableMap.put("Au", 196.9666);
        periodicTableMap.put("Hg", 200.5920);
        periodicTableMap.put("Tl", 204.3835);
        periodicTableMap.put("Pb", 207.2000);
        periodicTableMap.put("Bi", 208.9804);
        periodicTableMap.put("Po", 209.0000);
        periodicTableMap.put("At", 210.0000);
        periodicTableMap.put("Rn", 222.0000);
        periodicTableMap.put("Fr", 223.0000);
        periodicTableMap.put("Ra", 226.0000);
        periodicTableMap.put("Ac", 227.0000);
        periodicTableMap.put("Th", 232.0377);
        periodicTableMap.put("Pa", 231.0359);
        periodicTableMap.put("U", 238.0289);
        periodicTableMap.put("Np", 237.0000);
        periodicTableMap.put("Pu", 244.0000);
        periodicTableMap.put("Am", 243.0000);
        periodicTableMap.put("Cm", 247.0000);
        periodicTableMap.put("Bk", 247.0000);
        periodicTableMap.put("Cf", 251.0000);
        periodicTableMap.put("Es", 252.0000);
        periodicTableMap.put("Fm", 257.0000);
        periodicTableMap.put("Md", 258.0000);
        periodicTableMap.put("No", 259.0000);
        periodicTableMap.put("Lr", 262.0000);
        periodicTableMap.put("Rf", 267.0000);
        periodicTableMap.put("Db", 268.0000);
        periodicTableMap.put("Sg", 271.0000);
        periodicTableMap.put("Bh", 272.0000);
        periodicTableMap.put("Hs", 270.0000);
        periodicTableMap.put("Mt", 276.0000);
        periodicTableMap.put("Ds", 281.0000);
        periodicTableMap.put("Rg", 280.0000);
        periodicTableMap.put("Cn", 285.0000);
        periodicTableMap.put("Nh", 284.0000);
        periodicTableMap.put("Fl", 289.0000);
        periodicTableMap.put("Mc", 288.0000);
        periodicTableMap.put("Lv", 293.0000);
        periodicTableMap.put("Ts", 292.0000);
        periodicTableMap.put("Og", 294.0000);
        // Water as a whole unit, looked up only by calculateHydrates; 2 × 1.008 + 15.9994 =
        // 18.0154 matches the sum of its elements.
        periodicTableMap.put("H2O", 18.0154);
        return (periodicTableMap.get(atomicSymbol) == null) ? -1 : periodicTableMap.get(atomicSymbol);
    }
}
