/*
 * Builds a module named "float_common_atoms" that holds 169 shared atom singletons and wires them
 * into a graph, at most once per registry. register is the entry point. If the registry already
 * holds a module by that name it does nothing; otherwise it installs the float core and nitro
 * modules, creates the module, adds it to the registry and then calls buildAtomGraph. The private
 * constructor only adds the atoms. buildAtomGraph declares the two dependencies and then makes
 * three full passes over the atoms in constructor order: ripen on all, then connect on all, then
 * resetState on all. The static checker serves checkCodeGen, and the static instance field keeps
 * the first module ever built.
 */
package unnamed;

/** Module that registers the common float atoms and builds their graph. */
public class CommonAtoms extends AtomModule {
  /**
   * Created once, when the class is initialised, for the string "float_common_atoms". This is the
   * same string that the constructor passes to super and that register looks up. checkCodeGen is
   * the only method here that uses it.
   */
  private static final RequirementChecker checker =
      RequirementChecker.forModule("float_common_atoms");
  /** First instance created, set in the constructor. */
  private static CommonAtoms instance;

  /** Checks the code generator requirement for this module, passing the given status through. */
  public static boolean checkCodeGen(boolean integrationStatus) {
    // Returns whatever checker.check yields for the code generator requirement at MAJOR level,
    // with integrationStatus passed through unchanged. register calls this only inside an assert.
    // With assertions disabled, which is the JVM default, the call is skipped there and its result
    // never decides whether registration goes ahead.
    return checker.check("ramona-code-gen", RequirementLevel.MAJOR, integrationStatus, "");
  }

  /** Registers these common atoms with the given registry, unless they are already present. */
  public static void register(ModuleRegistry parent) {
    // The argument is parent != null, so a null parent hands false to the check. If assertions are
    // enabled and the check returns false, an AssertionError stops registration here. With
    // assertions off the whole expression, including the null test, is skipped. A null parent then
    // fails with a NullPointerException at findModule on the next line.
    assert checkCodeGen(parent != null);
    // Guard against duplicate registration: if parent already has a module under this name,
    // nothing below runs. A second register on the same registry therefore neither builds a new
    // module nor repeats the graph passes. It looks for the same string that the constructor
    // passes to super.
    if (parent.findModule("float_common_atoms") == null) {
      // Both dependency modules are installed before this module is created and before
      // buildAtomGraph runs. buildAtomGraph looks up "float_core" and "nitro" in this same
      // registry and passes whatever findModule returns to addDependency.
      FloatCoreModule.install(parent);
      NitroModule.install(parent);
      // The constructor is private, so this is the only place a CommonAtoms is created, and only
      // for a registry that lacked the module. At this point every atom has been added, but none
      // has been ripened, connected or reset.
      CommonAtoms atoms = new CommonAtoms();
      parent.addModule(atoms);
      // Runs after addModule, so the three passes happen for a module that is already listed in
      // parent. If any atom's ripen, connect or resetState throws, the exception leaves register
      // with the module still in the registry. A later register on the same parent then finds it
      // at the guard and skips the build.
      atoms.buildAtomGraph();
    }
  }

  /**
   * Private and reached only from register after its guard, so an instance exists only for a
   * registry that did not yet contain this module.
   */
  private CommonAtoms() {
    // Registers the module under the name that register's guard and the checker use. Changing it
    // here alone would let the guard miss an existing module.
    super("float_common_atoms");
    // Only the first construction sets instance. Modules built later for other registries leave it
    // pointing at the first one.
    if (instance == null) {
      instance = this;
    }
    // Atoms are added in a fixed order: position 0 is MiZ and position 168 is mES, 169 in all. The
    // trailing numbers in buildAtomGraph name atoms by this same position. A new atom therefore
    // needs an addAtom call here plus a ripen, connect and resetState call at the matching
    // position in each of the three passes. Each argument is a static INSTANCE, so every
    // CommonAtoms, in any registry, is given the same atom objects.
    addAtom(MiZ.INSTANCE);
    addAtom(wOn.INSTANCE);
    addAtom(oGb.INSTANCE);
    addAtom(LuP.INSTANCE);
    addAtom(XYo.INSTANCE);
    addAtom(RKe.INSTANCE);
    addAtom(Kkl.INSTANCE);
    addAtom(UfK.INSTANCE);
    addAtom(vjz.INSTANCE);
    addAtom(yoa.INSTANCE);
    addAtom(mhY.INSTANCE);
    addAtom(Ovm.INSTANCE);
    addAtom(M1P.INSTANCE);
    addAtom(PNX.INSTANCE);
    addAtom(fOh.INSTANCE);
    addAtom(AOo.INSTANCE);
    addAtom(J2c.INSTANCE);
    addAtom(nZA.INSTANCE);
    addAtom(Xxz.INSTANCE);
    addAtom(pDZ.INSTANCE);
    addAtom(Z1N.INSTANCE);
    addAtom(Tck.INSTANCE);
    addAtom(zrq.INSTANCE);
    addAtom(Thy.INSTANCE);
    addAtom(GLo.INSTANCE);
    addAtom(b3R.INSTANCE);
    addAtom(QaB.INSTANCE);
    addAtom(cSl.INSTANCE);
    addAtom(NnH.INSTANCE);
    addAtom(wBd.INSTANCE);
    addAtom(DXC.INSTANCE);
    // Position 31; its three calls in buildAtomGraph carry the trailing comment 31.
    addAtom(BiquadFilterAtom.INSTANCE);
    addAtom(cyb.INSTANCE);
    addAtom(Tar.INSTANCE);
    addAtom(wN.INSTANCE);
    addAtom(ltS.INSTANCE);
    addAtom(YFu.INSTANCE);
    addAtom(zBF.INSTANCE);
    addAtom(FQ.INSTANCE);
    addAtom(CCf.INSTANCE);
    addAtom(irG.INSTANCE);
    addAtom(iSF.INSTANCE);
    addAtom(uCF.INSTANCE);
    addAtom(gkz.INSTANCE);
    addAtom(jAd.INSTANCE);
    addAtom(SV3.INSTANCE);
    addAtom(mCS.INSTANCE);
    addAtom(Jh.INSTANCE);
    addAtom(ISc.INSTANCE);
    addAtom(Vt.INSTANCE);
    addAtom(QYW.INSTANCE);
    addAtom(XHw.INSTANCE);
    addAtom(DYw.INSTANCE);
    addAtom(L2T.INSTANCE);
    addAtom(GeQ.INSTANCE);
    addAtom(MIi.INSTANCE);
    // Position 56, matched by the comment 56 in each pass below.
    addAtom(IndexedLookupAtom.INSTANCE);
    addAtom(vRP.INSTANCE);
    addAtom(dLo.INSTANCE);
    addAtom(KdL.INSTANCE);
    addAtom(ZCd.INSTANCE);
    addAtom(deA.INSTANCE);
    addAtom(qQJ.INSTANCE);
    addAtom(y1T.INSTANCE);
    addAtom(HcW.INSTANCE);
    addAtom(Jpy.INSTANCE);
    addAtom(KoX.INSTANCE);
    addAtom(KQI.INSTANCE);
    addAtom(eIb.INSTANCE);
    addAtom(vwa.INSTANCE);
    addAtom(pcw.INSTANCE);
    addAtom(JZX.INSTANCE);
    addAtom(Ulk.INSTANCE);
    addAtom(eHp.INSTANCE);
    // Position 74; keep its pass calls at 74 if atoms are inserted above it.
    addAtom(BeatTimeConversionAtom.INSTANCE);
    addAtom(FED.INSTANCE);
    addAtom(rke.INSTANCE);
    addAtom(fw.INSTANCE);
    addAtom(ckp.INSTANCE);
    addAtom(CzI.INSTANCE);
    addAtom(BSq.INSTANCE);
    addAtom(zCW.INSTANCE);
    addAtom(si.INSTANCE);
    addAtom(VZp.INSTANCE);
    addAtom(lHB.INSTANCE);
    addAtom(isV.INSTANCE);
    addAtom(uwo.INSTANCE);
    addAtom(lq.INSTANCE);
    addAtom(PPy.INSTANCE);
    addAtom(ZqX.INSTANCE);
    addAtom(xw2.INSTANCE);
    addAtom(SAy.INSTANCE);
    addAtom(IHS.INSTANCE);
    addAtom(lkq.INSTANCE);
    addAtom(yuq.INSTANCE);
    addAtom(BCE.INSTANCE);
    addAtom(wmf.INSTANCE);
    addAtom(AjR.INSTANCE);
    addAtom(EOU.INSTANCE);
    addAtom(Pen.INSTANCE);
    // Position 100, the first index with three digits in the trailing comments.
    addAtom(P.INSTANCE);
    addAtom(Zx.INSTANCE);
    addAtom(Xct.INSTANCE);
    addAtom(vpM.INSTANCE);
    addAtom(Mcm.INSTANCE);
    addAtom(Qdg.INSTANCE);
    addAtom(EdK.INSTANCE);
    addAtom(xqG.INSTANCE);
    addAtom(wnv.INSTANCE);
    addAtom(jaM.INSTANCE);
    addAtom(kG.INSTANCE);
    addAtom(xkb.INSTANCE);
    addAtom(eiv.INSTANCE);
    addAtom(EDa.INSTANCE);
    addAtom(yAR.INSTANCE);
    addAtom(szZ.INSTANCE);
    addAtom(PHN.INSTANCE);
    addAtom(gTX.INSTANCE);
    addAtom(nbV.INSTANCE);
    addAtom(DQp.INSTANCE);
    addAtom(bUa.INSTANCE);
    addAtom(HnN.INSTANCE);
    addAtom(kaa.INSTANCE);
    addAtom(hi1.INSTANCE);
    addAtom(ZcD.INSTANCE);
    addAtom(aII.INSTANCE);
    addAtom(VjB.INSTANCE);
    // Position 127, matched by 127 in each pass.
    addAtom(NoteRangeFilterAtom.INSTANCE);
    addAtom(VPO.INSTANCE);
    addAtom(qGo.INSTANCE);
    addAtom(lly.INSTANCE);
    addAtom(fjr.INSTANCE);
    addAtom(Fzs.INSTANCE);
    addAtom(OEm.INSTANCE);
    addAtom(cKl.INSTANCE);
    addAtom(BEt.INSTANCE);
    addAtom(grz.INSTANCE);
    addAtom(NTV.INSTANCE);
    addAtom(UcN.INSTANCE);
    addAtom(JMf.INSTANCE);
    addAtom(wVy.INSTANCE);
    addAtom(vDE.INSTANCE);
    addAtom(zvZ.INSTANCE);
    addAtom(Ulu.INSTANCE);
    addAtom(DKI.INSTANCE);
    addAtom(Npl.INSTANCE);
    addAtom(i1M.INSTANCE);
    addAtom(mMr.INSTANCE);
    addAtom(SZQ.INSTANCE);
    addAtom(bmm.INSTANCE);
    addAtom(lnE.INSTANCE);
    addAtom(YAx.INSTANCE);
    addAtom(Mhg.INSTANCE);
    addAtom(Rv3.INSTANCE);
    addAtom(XTM.INSTANCE);
    addAtom(zeM.INSTANCE);
    addAtom(pOe.INSTANCE);
    addAtom(S3q.INSTANCE);
    addAtom(pCq.INSTANCE);
    addAtom(FKJ.INSTANCE);
    addAtom(qhR.INSTANCE);
    addAtom(xwZ.INSTANCE);
    addAtom(Fd1.INSTANCE);
    addAtom(J2z.INSTANCE);
    addAtom(HLk.INSTANCE);
    addAtom(Sht.INSTANCE);
    addAtom(lFR.INSTANCE);
    addAtom(fAW.INSTANCE);
    // Last atom, position 168. After this the module holds all 169 atoms, and register calls
    // buildAtomGraph once addModule has run.
    addAtom(mES.INSTANCE);
  }

  /** Declares the module dependencies, then ripens, connects and resets each atom in turn. */
  private void buildAtomGraph() {
    // getRegistry() is read once per dependency. Both names refer to modules that register
    // installed just before constructing this one. The dependencies are declared before any atom
    // is ripened.
    addDependency(getRegistry().findModule("float_core"));
    addDependency(getRegistry().findModule("nitro"));
    // First of three passes over all 169 atoms, each in constructor order; the trailing number is
    // the atom's position there. Every atom is ripened before any is connected, and every atom is
    // connected before any is reset. So when one atom's connect runs, all atoms in this module
    // have already been ripened, and every resetState runs after all connects. Merging the passes
    // into one call sequence per atom would drop that guarantee.
    MiZ.INSTANCE.ripen(); //  0
    wOn.INSTANCE.ripen(); //  1
    oGb.INSTANCE.ripen(); //  2
    LuP.INSTANCE.ripen(); //  3
    XYo.INSTANCE.ripen(); //  4
    RKe.INSTANCE.ripen(); //  5
    Kkl.INSTANCE.ripen(); //  6
    UfK.INSTANCE.ripen(); //  7
    vjz.INSTANCE.ripen(); //  8
    yoa.INSTANCE.ripen(); //  9
    mhY.INSTANCE.ripen(); // 10
    Ovm.INSTANCE.ripen(); // 11
    M1P.INSTANCE.ripen(); // 12
    PNX.INSTANCE.ripen(); // 13
    fOh.INSTANCE.ripen(); // 14
    AOo.INSTANCE.ripen(); // 15
    J2c.INSTANCE.ripen(); // 16
    nZA.INSTANCE.ripen(); // 17
    Xxz.INSTANCE.ripen(); // 18
    pDZ.INSTANCE.ripen(); // 19
    Z1N.INSTANCE.ripen(); // 20
    Tck.INSTANCE.ripen(); // 21
    zrq.INSTANCE.ripen(); // 22
    Thy.INSTANCE.ripen(); // 23
    GLo.INSTANCE.ripen(); // 24
    b3R.INSTANCE.ripen(); // 25
    QaB.INSTANCE.ripen(); // 26
    cSl.INSTANCE.ripen(); // 27
    NnH.INSTANCE.ripen(); // 28
    wBd.INSTANCE.ripen(); // 29
    DXC.INSTANCE.ripen(); // 30
    // Position 31 in the ripen pass, between DXC at 30 and cyb at 32, as in the constructor.
    BiquadFilterAtom.INSTANCE.ripen(); // 31
    cyb.INSTANCE.ripen(); // 32
    Tar.INSTANCE.ripen(); // 33
    wN.INSTANCE.ripen(); // 34
    ltS.INSTANCE.ripen(); // 35
    YFu.INSTANCE.ripen(); // 36
    zBF.INSTANCE.ripen(); // 37
    FQ.INSTANCE.ripen(); // 38
    CCf.INSTANCE.ripen(); // 39
    irG.INSTANCE.ripen(); // 40
    iSF.INSTANCE.ripen(); // 41
    uCF.INSTANCE.ripen(); // 42
    gkz.INSTANCE.ripen(); // 43
    jAd.INSTANCE.ripen(); // 44
    SV3.INSTANCE.ripen(); // 45
    mCS.INSTANCE.ripen(); // 46
    Jh.INSTANCE.ripen(); // 47
    ISc.INSTANCE.ripen(); // 48
    Vt.INSTANCE.ripen(); // 49
    QYW.INSTANCE.ripen(); // 50
    XHw.INSTANCE.ripen(); // 51
    DYw.INSTANCE.ripen(); // 52
    L2T.INSTANCE.ripen(); // 53
    GeQ.INSTANCE.ripen(); // 54
    MIi.INSTANCE.ripen(); // 55
    // Position 56 in the ripen pass.
    IndexedLookupAtom.INSTANCE.ripen(); // 56
    vRP.INSTANCE.ripen(); // 57
    dLo.INSTANCE.ripen(); // 58
    KdL.INSTANCE.ripen(); // 59
    ZCd.INSTANCE.ripen(); // 60
    deA.INSTANCE.ripen(); // 61
    qQJ.INSTANCE.ripen(); // 62
    y1T.INSTANCE.ripen(); // 63
    HcW.INSTANCE.ripen(); // 64
    Jpy.INSTANCE.ripen(); // 65
    KoX.INSTANCE.ripen(); // 66
    KQI.INSTANCE.ripen(); // 67
    eIb.INSTANCE.ripen(); // 68
    vwa.INSTANCE.ripen(); // 69
    pcw.INSTANCE.ripen(); // 70
    JZX.INSTANCE.ripen(); // 71
    Ulk.INSTANCE.ripen(); // 72
    eHp.INSTANCE.ripen(); // 73
    // Position 74 in the ripen pass.
    BeatTimeConversionAtom.INSTANCE.ripen(); // 74
    FED.INSTANCE.ripen(); // 75
    rke.INSTANCE.ripen(); // 76
    fw.INSTANCE.ripen(); // 77
    ckp.INSTANCE.ripen(); // 78
    CzI.INSTANCE.ripen(); // 79
    BSq.INSTANCE.ripen(); // 80
    zCW.INSTANCE.ripen(); // 81
    si.INSTANCE.ripen(); // 82
    VZp.INSTANCE.ripen(); // 83
    lHB.INSTANCE.ripen(); // 84
    isV.INSTANCE.ripen(); // 85
    uwo.INSTANCE.ripen(); // 86
    lq.INSTANCE.ripen(); // 87
    PPy.INSTANCE.ripen(); // 88
    ZqX.INSTANCE.ripen(); // 89
    xw2.INSTANCE.ripen(); // 90
    SAy.INSTANCE.ripen(); // 91
    IHS.INSTANCE.ripen(); // 92
    lkq.INSTANCE.ripen(); // 93
    yuq.INSTANCE.ripen(); // 94
    BCE.INSTANCE.ripen(); // 95
    wmf.INSTANCE.ripen(); // 96
    AjR.INSTANCE.ripen(); // 97
    EOU.INSTANCE.ripen(); // 98
    Pen.INSTANCE.ripen(); // 99
    P.INSTANCE.ripen(); // 100
    Zx.INSTANCE.ripen(); // 101
    Xct.INSTANCE.ripen(); // 102
    vpM.INSTANCE.ripen(); // 103
    Mcm.INSTANCE.ripen(); // 104
    Qdg.INSTANCE.ripen(); // 105
    EdK.INSTANCE.ripen(); // 106
    xqG.INSTANCE.ripen(); // 107
    wnv.INSTANCE.ripen(); // 108
    jaM.INSTANCE.ripen(); // 109
    kG.INSTANCE.ripen(); // 110
    xkb.INSTANCE.ripen(); // 111
    eiv.INSTANCE.ripen(); // 112
    EDa.INSTANCE.ripen(); // 113
    yAR.INSTANCE.ripen(); // 114
    szZ.INSTANCE.ripen(); // 115
    PHN.INSTANCE.ripen(); // 116
    gTX.INSTANCE.ripen(); // 117
    nbV.INSTANCE.ripen(); // 118
    DQp.INSTANCE.ripen(); // 119
    bUa.INSTANCE.ripen(); // 120
    HnN.INSTANCE.ripen(); // 121
    kaa.INSTANCE.ripen(); // 122
    hi1.INSTANCE.ripen(); // 123
    ZcD.INSTANCE.ripen(); // 124
    aII.INSTANCE.ripen(); // 125
    VjB.INSTANCE.ripen(); // 126
    // Position 127 in the ripen pass.
    NoteRangeFilterAtom.INSTANCE.ripen(); // 127
    VPO.INSTANCE.ripen(); // 128
    qGo.INSTANCE.ripen(); // 129
    lly.INSTANCE.ripen(); // 130
    fjr.INSTANCE.ripen(); // 131
    Fzs.INSTANCE.ripen(); // 132
    OEm.INSTANCE.ripen(); // 133
    cKl.INSTANCE.ripen(); // 134
    BEt.INSTANCE.ripen(); // 135
    grz.INSTANCE.ripen(); // 136
    NTV.INSTANCE.ripen(); // 137
    UcN.INSTANCE.ripen(); // 138
    JMf.INSTANCE.ripen(); // 139
    wVy.INSTANCE.ripen(); // 140
    vDE.INSTANCE.ripen(); // 141
    zvZ.INSTANCE.ripen(); // 142
    Ulu.INSTANCE.ripen(); // 143
    DKI.INSTANCE.ripen(); // 144
    Npl.INSTANCE.ripen(); // 145
    i1M.INSTANCE.ripen(); // 146
    mMr.INSTANCE.ripen(); // 147
    SZQ.INSTANCE.ripen(); // 148
    bmm.INSTANCE.ripen(); // 149
    lnE.INSTANCE.ripen(); // 150
    YAx.INSTANCE.ripen(); // 151
    Mhg.INSTANCE.ripen(); // 152
    Rv3.INSTANCE.ripen(); // 153
    XTM.INSTANCE.ripen(); // 154
    zeM.INSTANCE.ripen(); // 155
    pOe.INSTANCE.ripen(); // 156
    S3q.INSTANCE.ripen(); // 157
    pCq.INSTANCE.ripen(); // 158
    FKJ.INSTANCE.ripen(); // 159
    qhR.INSTANCE.ripen(); // 160
    xwZ.INSTANCE.ripen(); // 161
    Fd1.INSTANCE.ripen(); // 162
    J2z.INSTANCE.ripen(); // 163
    HLk.INSTANCE.ripen(); // 164
    Sht.INSTANCE.ripen(); // 165
    lFR.INSTANCE.ripen(); // 166
    fAW.INSTANCE.ripen(); // 167
    // Last ripen call. Only after it returns does any atom receive connect.
    mES.INSTANCE.ripen(); // 168
    // Second pass: connect on all 169 atoms, in the same order and with the same numbering as the
    // ripen pass.
    MiZ.INSTANCE.connect(); //  0
    wOn.INSTANCE.connect(); //  1
    oGb.INSTANCE.connect(); //  2
    LuP.INSTANCE.connect(); //  3
    XYo.INSTANCE.connect(); //  4
    RKe.INSTANCE.connect(); //  5
    Kkl.INSTANCE.connect(); //  6
    UfK.INSTANCE.connect(); //  7
    vjz.INSTANCE.connect(); //  8
    yoa.INSTANCE.connect(); //  9
    mhY.INSTANCE.connect(); // 10
    Ovm.INSTANCE.connect(); // 11
    M1P.INSTANCE.connect(); // 12
    PNX.INSTANCE.connect(); // 13
    fOh.INSTANCE.connect(); // 14
    AOo.INSTANCE.connect(); // 15
    J2c.INSTANCE.connect(); // 16
    nZA.INSTANCE.connect(); // 17
    Xxz.INSTANCE.connect(); // 18
    pDZ.INSTANCE.connect(); // 19
    Z1N.INSTANCE.connect(); // 20
    Tck.INSTANCE.connect(); // 21
    zrq.INSTANCE.connect(); // 22
    Thy.INSTANCE.connect(); // 23
    GLo.INSTANCE.connect(); // 24
    b3R.INSTANCE.connect(); // 25
    QaB.INSTANCE.connect(); // 26
    cSl.INSTANCE.connect(); // 27
    NnH.INSTANCE.connect(); // 28
    wBd.INSTANCE.connect(); // 29
    DXC.INSTANCE.connect(); // 30
    // Position 31 in the connect pass; every atom has been ripened by now.
    BiquadFilterAtom.INSTANCE.connect(); // 31
    cyb.INSTANCE.connect(); // 32
    Tar.INSTANCE.connect(); // 33
    wN.INSTANCE.connect(); // 34
    ltS.INSTANCE.connect(); // 35
    YFu.INSTANCE.connect(); // 36
    zBF.INSTANCE.connect(); // 37
    FQ.INSTANCE.connect(); // 38
    CCf.INSTANCE.connect(); // 39
    irG.INSTANCE.connect(); // 40
    iSF.INSTANCE.connect(); // 41
    uCF.INSTANCE.connect(); // 42
    gkz.INSTANCE.connect(); // 43
    jAd.INSTANCE.connect(); // 44
    SV3.INSTANCE.connect(); // 45
    mCS.INSTANCE.connect(); // 46
    Jh.INSTANCE.connect(); // 47
    ISc.INSTANCE.connect(); // 48
    Vt.INSTANCE.connect(); // 49
    QYW.INSTANCE.connect(); // 50
    XHw.INSTANCE.connect(); // 51
    DYw.INSTANCE.connect(); // 52
    L2T.INSTANCE.connect(); // 53
    GeQ.INSTANCE.connect(); // 54
    MIi.INSTANCE.connect(); // 55
    // Position 56 in the connect pass.
    IndexedLookupAtom.INSTANCE.connect(); // 56
    vRP.INSTANCE.connect(); // 57
    dLo.INSTANCE.connect(); // 58
    KdL.INSTANCE.connect(); // 59
    ZCd.INSTANCE.connect(); // 60
    deA.INSTANCE.connect(); // 61
    qQJ.INSTANCE.connect(); // 62
    y1T.INSTANCE.connect(); // 63
    HcW.INSTANCE.connect(); // 64
    Jpy.INSTANCE.connect(); // 65
    KoX.INSTANCE.connect(); // 66
    KQI.INSTANCE.connect(); // 67
    eIb.INSTANCE.connect(); // 68
    vwa.INSTANCE.connect(); // 69
    pcw.INSTANCE.connect(); // 70
    JZX.INSTANCE.connect(); // 71
    Ulk.INSTANCE.connect(); // 72
    eHp.INSTANCE.connect(); // 73
    // Position 74 in the connect pass.
    BeatTimeConversionAtom.INSTANCE.connect(); // 74
    FED.INSTANCE.connect(); // 75
    rke.INSTANCE.connect(); // 76
    fw.INSTANCE.connect(); // 77
    ckp.INSTANCE.connect(); // 78
    CzI.INSTANCE.connect(); // 79
    BSq.INSTANCE.connect(); // 80
    zCW.INSTANCE.connect(); // 81
    si.INSTANCE.connect(); // 82
    VZp.INSTANCE.connect(); // 83
    lHB.INSTANCE.connect(); // 84
    isV.INSTANCE.connect(); // 85
    uwo.INSTANCE.connect(); // 86
    lq.INSTANCE.connect(); // 87
    PPy.INSTANCE.connect(); // 88
    ZqX.INSTANCE.connect(); // 89
    xw2.INSTANCE.connect(); // 90
    SAy.INSTANCE.connect(); // 91
    IHS.INSTANCE.connect(); // 92
    lkq.INSTANCE.connect(); // 93
    yuq.INSTANCE.connect(); // 94
    BCE.INSTANCE.connect(); // 95
    wmf.INSTANCE.connect(); // 96
    AjR.INSTANCE.connect(); // 97
    EOU.INSTANCE.connect(); // 98
    Pen.INSTANCE.connect(); // 99
    P.INSTANCE.connect(); // 100
    Zx.INSTANCE.connect(); // 101
    Xct.INSTANCE.connect(); // 102
    vpM.INSTANCE.connect(); // 103
    Mcm.INSTANCE.connect(); // 104
    Qdg.INSTANCE.connect(); // 105
    EdK.INSTANCE.connect(); // 106
    xqG.INSTANCE.connect(); // 107
    wnv.INSTANCE.connect(); // 108
    jaM.INSTANCE.connect(); // 109
    kG.INSTANCE.connect(); // 110
    xkb.INSTANCE.connect(); // 111
    eiv.INSTANCE.connect(); // 112
    EDa.INSTANCE.connect(); // 113
    yAR.INSTANCE.connect(); // 114
    szZ.INSTANCE.connect(); // 115
    PHN.INSTANCE.connect(); // 116
    gTX.INSTANCE.connect(); // 117
    nbV.INSTANCE.connect(); // 118
    DQp.INSTANCE.connect(); // 119
    bUa.INSTANCE.connect(); // 120
    HnN.INSTANCE.connect(); // 121
    kaa.INSTANCE.connect(); // 122
    hi1.INSTANCE.connect(); // 123
    ZcD.INSTANCE.connect(); // 124
    aII.INSTANCE.connect(); // 125
    VjB.INSTANCE.connect(); // 126
    // Position 127 in the connect pass.
    NoteRangeFilterAtom.INSTANCE.connect(); // 127
    VPO.INSTANCE.connect(); // 128
    qGo.INSTANCE.connect(); // 129
    lly.INSTANCE.connect(); // 130
    fjr.INSTANCE.connect(); // 131
    Fzs.INSTANCE.connect(); // 132
    OEm.INSTANCE.connect(); // 133
    cKl.INSTANCE.connect(); // 134
    BEt.INSTANCE.connect(); // 135
    grz.INSTANCE.connect(); // 136
    NTV.INSTANCE.connect(); // 137
    UcN.INSTANCE.connect(); // 138
    JMf.INSTANCE.connect(); // 139
    wVy.INSTANCE.connect(); // 140
    vDE.INSTANCE.connect(); // 141
    zvZ.INSTANCE.connect(); // 142
    Ulu.INSTANCE.connect(); // 143
    DKI.INSTANCE.connect(); // 144
    Npl.INSTANCE.connect(); // 145
    i1M.INSTANCE.connect(); // 146
    mMr.INSTANCE.connect(); // 147
    SZQ.INSTANCE.connect(); // 148
    bmm.INSTANCE.connect(); // 149
    lnE.INSTANCE.connect(); // 150
    YAx.INSTANCE.connect(); // 151
    Mhg.INSTANCE.connect(); // 152
    Rv3.INSTANCE.connect(); // 153
    XTM.INSTANCE.connect(); // 154
    zeM.INSTANCE.connect(); // 155
    pOe.INSTANCE.connect(); // 156
    S3q.INSTANCE.connect(); // 157
    pCq.INSTANCE.connect(); // 158
    FKJ.INSTANCE.connect(); // 159
    qhR.INSTANCE.connect(); // 160
    xwZ.INSTANCE.connect(); // 161
    Fd1.INSTANCE.connect(); // 162
    J2z.INSTANCE.connect(); // 163
    HLk.INSTANCE.connect(); // 164
    Sht.INSTANCE.connect(); // 165
    lFR.INSTANCE.connect(); // 166
    fAW.INSTANCE.connect(); // 167
    // Last connect call. Only after it returns does resetState begin.
    mES.INSTANCE.connect(); // 168
    // Third pass: resetState on all 169 atoms, each already ripened and connected. Because the
    // atoms are shared singletons, a build for a second registry runs all three passes again on
    // these same objects, including this reset.
    MiZ.INSTANCE.resetState(); //  0
    wOn.INSTANCE.resetState(); //  1
    oGb.INSTANCE.resetState(); //  2
    LuP.INSTANCE.resetState(); //  3
    XYo.INSTANCE.resetState(); //  4
    RKe.INSTANCE.resetState(); //  5
    Kkl.INSTANCE.resetState(); //  6
    UfK.INSTANCE.resetState(); //  7
    vjz.INSTANCE.resetState(); //  8
    yoa.INSTANCE.resetState(); //  9
    mhY.INSTANCE.resetState(); // 10
    Ovm.INSTANCE.resetState(); // 11
    M1P.INSTANCE.resetState(); // 12
    PNX.INSTANCE.resetState(); // 13
    fOh.INSTANCE.resetState(); // 14
    AOo.INSTANCE.resetState(); // 15
    J2c.INSTANCE.resetState(); // 16
    nZA.INSTANCE.resetState(); // 17
    Xxz.INSTANCE.resetState(); // 18
    pDZ.INSTANCE.resetState(); // 19
    Z1N.INSTANCE.resetState(); // 20
    Tck.INSTANCE.resetState(); // 21
    zrq.INSTANCE.resetState(); // 22
    Thy.INSTANCE.resetState(); // 23
    GLo.INSTANCE.resetState(); // 24
    b3R.INSTANCE.resetState(); // 25
    QaB.INSTANCE.resetState(); // 26
    cSl.INSTANCE.resetState(); // 27
    NnH.INSTANCE.resetState(); // 28
    wBd.INSTANCE.resetState(); // 29
    DXC.INSTANCE.resetState(); // 30
    // Position 31 in the reset pass.
    BiquadFilterAtom.INSTANCE.resetState(); // 31
    cyb.INSTANCE.resetState(); // 32
    Tar.INSTANCE.resetState(); // 33
    wN.INSTANCE.resetState(); // 34
    ltS.INSTANCE.resetState(); // 35
    YFu.INSTANCE.resetState(); // 36
    zBF.INSTANCE.resetState(); // 37
    FQ.INSTANCE.resetState(); // 38
    CCf.INSTANCE.resetState(); // 39
    irG.INSTANCE.resetState(); // 40
    iSF.INSTANCE.resetState(); // 41
    uCF.INSTANCE.resetState(); // 42
    gkz.INSTANCE.resetState(); // 43
    jAd.INSTANCE.resetState(); // 44
    SV3.INSTANCE.resetState(); // 45
    mCS.INSTANCE.resetState(); // 46
    Jh.INSTANCE.resetState(); // 47
    ISc.INSTANCE.resetState(); // 48
    Vt.INSTANCE.resetState(); // 49
    QYW.INSTANCE.resetState(); // 50
    XHw.INSTANCE.resetState(); // 51
    DYw.INSTANCE.resetState(); // 52
    L2T.INSTANCE.resetState(); // 53
    GeQ.INSTANCE.resetState(); // 54
    MIi.INSTANCE.resetState(); // 55
    // Position 56 in the reset pass.
    IndexedLookupAtom.INSTANCE.resetState(); // 56
    vRP.INSTANCE.resetState(); // 57
    dLo.INSTANCE.resetState(); // 58
    KdL.INSTANCE.resetState(); // 59
    ZCd.INSTANCE.resetState(); // 60
    deA.INSTANCE.resetState(); // 61
    qQJ.INSTANCE.resetState(); // 62
    y1T.INSTANCE.resetState(); // 63
    HcW.INSTANCE.resetState(); // 64
    Jpy.INSTANCE.resetState(); // 65
    KoX.INSTANCE.resetState(); // 66
    KQI.INSTANCE.resetState(); // 67
    eIb.INSTANCE.resetState(); // 68
    vwa.INSTANCE.resetState(); // 69
    pcw.INSTANCE.resetState(); // 70
    JZX.INSTANCE.resetState(); // 71
    Ulk.INSTANCE.resetState(); // 72
    eHp.INSTANCE.resetState(); // 73
    // Position 74 in the reset pass.
    BeatTimeConversionAtom.INSTANCE.resetState(); // 74
    FED.INSTANCE.resetState(); // 75
    rke.INSTANCE.resetState(); // 76
    fw.INSTANCE.resetState(); // 77
    ckp.INSTANCE.resetState(); // 78
    CzI.INSTANCE.resetState(); // 79
    BSq.INSTANCE.resetState(); // 80
    zCW.INSTANCE.resetState(); // 81
    si.INSTANCE.resetState(); // 82
    VZp.INSTANCE.resetState(); // 83
    lHB.INSTANCE.resetState(); // 84
    isV.INSTANCE.resetState(); // 85
    uwo.INSTANCE.resetState(); // 86
    lq.INSTANCE.resetState(); // 87
    PPy.INSTANCE.resetState(); // 88
    ZqX.INSTANCE.resetState(); // 89
    xw2.INSTANCE.resetState(); // 90
    SAy.INSTANCE.resetState(); // 91
    IHS.INSTANCE.resetState(); // 92
    lkq.INSTANCE.resetState(); // 93
    yuq.INSTANCE.resetState(); // 94
    BCE.INSTANCE.resetState(); // 95
    wmf.INSTANCE.resetState(); // 96
    AjR.INSTANCE.resetState(); // 97
    EOU.INSTANCE.resetState(); // 98
    Pen.INSTANCE.resetState(); // 99
    P.INSTANCE.resetState(); // 100
    Zx.INSTANCE.resetState(); // 101
    Xct.INSTANCE.resetState(); // 102
    vpM.INSTANCE.resetState(); // 103
    Mcm.INSTANCE.resetState(); // 104
    Qdg.INSTANCE.resetState(); // 105
    EdK.INSTANCE.resetState(); // 106
    xqG.INSTANCE.resetState(); // 107
    wnv.INSTANCE.resetState(); // 108
    jaM.INSTANCE.resetState(); // 109
    kG.INSTANCE.resetState(); // 110
    xkb.INSTANCE.resetState(); // 111
    eiv.INSTANCE.resetState(); // 112
    EDa.INSTANCE.resetState(); // 113
    yAR.INSTANCE.resetState(); // 114
    szZ.INSTANCE.resetState(); // 115
    PHN.INSTANCE.resetState(); // 116
    gTX.INSTANCE.resetState(); // 117
    nbV.INSTANCE.resetState(); // 118
    DQp.INSTANCE.resetState(); // 119
    bUa.INSTANCE.resetState(); // 120
    HnN.INSTANCE.resetState(); // 121
    kaa.INSTANCE.resetState(); // 122
    hi1.INSTANCE.resetState(); // 123
    ZcD.INSTANCE.resetState(); // 124
    aII.INSTANCE.resetState(); // 125
    VjB.INSTANCE.resetState(); // 126
    // Position 127 in the reset pass.
    NoteRangeFilterAtom.INSTANCE.resetState(); // 127
    VPO.INSTANCE.resetState(); // 128
    qGo.INSTANCE.resetState(); // 129
    lly.INSTANCE.resetState(); // 130
    fjr.INSTANCE.resetState(); // 131
    Fzs.INSTANCE.resetState(); // 132
    OEm.INSTANCE.resetState(); // 133
    cKl.INSTANCE.resetState(); // 134
    BEt.INSTANCE.resetState(); // 135
    grz.INSTANCE.resetState(); // 136
    NTV.INSTANCE.resetState(); // 137
    UcN.INSTANCE.resetState(); // 138
    JMf.INSTANCE.resetState(); // 139
    wVy.INSTANCE.resetState(); // 140
    vDE.INSTANCE.resetState(); // 141
    zvZ.INSTANCE.resetState(); // 142
    Ulu.INSTANCE.resetState(); // 143
    DKI.INSTANCE.resetState(); // 144
    Npl.INSTANCE.resetState(); // 145
    i1M.INSTANCE.resetState(); // 146
    mMr.INSTANCE.resetState(); // 147
    SZQ.INSTANCE.resetState(); // 148
    bmm.INSTANCE.resetState(); // 149
    lnE.INSTANCE.resetState(); // 150
    YAx.INSTANCE.resetState(); // 151
    Mhg.INSTANCE.resetState(); // 152
    Rv3.INSTANCE.resetState(); // 153
    XTM.INSTANCE.resetState(); // 154
    zeM.INSTANCE.resetState(); // 155
    pOe.INSTANCE.resetState(); // 156
    S3q.INSTANCE.resetState(); // 157
    pCq.INSTANCE.resetState(); // 158
    FKJ.INSTANCE.resetState(); // 159
    qhR.INSTANCE.resetState(); // 160
    xwZ.INSTANCE.resetState(); // 161
    Fd1.INSTANCE.resetState(); // 162
    J2z.INSTANCE.resetState(); // 163
    HLk.INSTANCE.resetState(); // 164
    Sht.INSTANCE.resetState(); // 165
    lFR.INSTANCE.resetState(); // 166
    fAW.INSTANCE.resetState(); // 167
    // Final call of the build. When it returns, register returns with the module added and all
    // three passes complete.
    mES.INSTANCE.resetState(); // 168
  }
}
