/*
 * Applies one long, fixed sequence of bitwise AND, AND-NOT, OR and XOR steps to the fields of a
 * CipherState that is handed in at construction, as the BlockTransform step behind transform.
 * There are no branches, loops or lookups, so the same operations run whatever the values, and bit
 * position i of every result depends only on bit i of the inputs. Each position therefore acts as
 * an independent lane: with x = 1100 and y = 1010, x & ~y gives 0100 in one step for all four
 * lanes. Fields serve two roles. Some are persistent words that are updated with ^=, and others
 * are scratch registers that are overwritten and reused. As a result, the outcome depends strictly
 * on statement order and on whatever the state holds on entry.
 */
package unnamed;

final class BitsliceTransform implements BlockTransform {

  /**
   * The reference is stored, not copied, so every write made by transform is visible through any
   * other holder of the same CipherState object.
   */
  private CipherState state;

  /**
   * No null check is made; a null state would only surface as a NullPointerException at the first
   * field access inside transform.
   */
  BitsliceTransform(CipherState state) {
    this.state = state;
  }

  // Runs a fixed boolean circuit over the shared cipher state in place; the array arguments are not used.
  @Override
  public final void transform(byte[] in, byte[] out) {
    // The opening group derives values from T, D, ab and aZ before aZ is rewritten; bo is scratch
    // here, folded into bT at once and then reused for a different value.
    state.bo = state.D & ~state.T;
    state.bT ^= state.bo;
    state.bo = state.ab | state.T;
    state.bo ^= state.aZ;
    // aK = T ^ D and bJ = T & D are read again only after L has been updated, where each one is
    // ORed with L before further masking.
    state.aK = state.T ^ state.D;
    state.bL = state.aK ^ state.ab;
    state.az = state.aK & ~state.ab;
    state.bJ = state.T & state.D;
    // With the next line, bK becomes bJ & ab, because (x & ~y) ^ x keeps the bits of x where y is
    // 1. For bJ = 1100 and ab = 1010: 1100 & ~1010 = 0100, and 0100 ^ 1100 = 1000.
    state.bK = state.bJ & ~state.ab;
    state.bK ^= state.bJ;
    // cd and bi start from the same value ab | bJ because each is combined differently afterwards,
    // cd with aZ now and bi with L later; ci and bz just below follow the same pattern.
    state.cd = state.ab | state.bJ;
    state.cd ^= state.aZ;
    state.bi = state.ab | state.bJ;
    state.ba = state.D & ~state.bJ;
    state.ap = state.ab | state.ba;
    state.ap ^= state.aZ;
    state.ci = state.bJ & ~state.ab;
    state.ci ^= state.T;
    state.bz = state.bJ & ~state.ab;
    state.bz ^= state.D;
    // aE, au, bn and others are modified in place from their entry values, so the circuit relies
    // on those fields having been filled before the call; nothing here sets them first.
    state.aE &= ~state.I;
    state.aE ^= state.aV;
    state.au |= state.I;
    state.au ^= state.aW;
    // au is masked by Y using its own previous value, and the result is then XORed into h, which
    // later serves as a mask in the L-dependent stage.
    state.au = state.Y & ~state.au;
    state.au ^= state.aE;
    state.h ^= state.au;
    // au is reused as scratch here; its earlier value has already been absorbed into h.
    state.au = state.A & state.I;
    state.au ^= state.c;
    state.bD ^= state.au;
    // A chain of XORs carries one value through bD, av and aH into z, and each field keeps its
    // running sum; z then becomes the pivot of the r, z, H group.
    state.av ^= state.bD;
    state.aH ^= state.av;
    state.z ^= state.aH;
    state.aH = state.r & ~state.z;
    state.av = state.z | state.r;
    // With the next line, bD becomes z & ~r, because (z | r) ^ r clears every lane where r is set.
    // For z = 1, r = 0 the lane is 1; for z = 1, r = 1 it is 0.
    state.bD = state.z | state.r;
    state.bD ^= state.r;
    state.bD = state.H & ~state.bD;
    state.bD &= ~state.j;
    state.bc |= state.z;
    state.bn &= ~state.I;
    state.bn ^= state.bZ;
    state.bC ^= state.bn;
    // af is updated here and becomes the pivot of the following group together with P, d, H and z;
    // every read of af below sees this new value.
    state.af ^= state.bC;
    state.bC = state.af & state.P;
    state.bR ^= state.bC;
    state.bR |= state.d;
    state.bR ^= state.af;
    // With the next line, bn becomes bC & ~H, because (H & bC) ^ bC drops exactly the lanes where
    // H is set.
    state.bn = state.H & state.bC;
    state.bn ^= state.bC;
    state.aY ^= state.bn;
    state.aY |= state.z;
    state.bn = state.P & ~state.bC;
    // bZ and au start from the same H & ~bn; au is masked with d right away, while bZ waits until
    // ao is available.
    state.bZ = state.H & ~state.bn;
    state.au = state.H & ~state.bn;
    state.au = state.d & ~state.au;
    state.aE = state.bn ^ state.H;
    state.aW = state.P & ~state.af;
    state.aW = state.H & state.aW;
    state.aV = state.d & ~state.aW;
    // bp is updated and its value passes into aw before bp is overwritten with H & af, so these
    // lines must keep their order.
    state.bp ^= state.af;
    state.aw = state.bp | state.d;
    state.aw |= state.z;
    state.aw ^= state.bp;
    state.aw |= state.X;
    state.bp = state.H & state.af;
    state.ae = state.bp & ~state.d;
    state.bu = state.af & ~state.P;
    state.bY ^= state.bu;
    state.bu = state.d & state.bY;
    state.bu |= state.z;
    // bI = af | P feeds ao, aV and later bu, so it has to be taken while af and P still hold their
    // current values.
    state.bI = state.af | state.P;
    state.ao ^= state.bI;
    state.au ^= state.ao;
    state.aY ^= state.au;
    state.aV ^= state.bI;
    state.aV &= ~state.z;
    state.au = state.d & ~state.af;
    // ao = af ^ P is the shared operand for the aD, bN, bZ, bu and bO chains; af and P must not
    // change until all of them have read it.
    state.ao = state.af ^ state.P;
    state.aD = state.H & state.ao;
    state.aD ^= state.bn;
    state.aD = state.d & ~state.aD;
    state.aD ^= state.bp;
    state.aD &= ~state.z;
    state.aD ^= state.ae;
    state.aD |= state.X;
    state.aD ^= state.aY;
    // The finished aD is folded into bb; bb is used later as an AND-NOT mask in the A-dependent
    // group, so this write has to come first.
    state.bb ^= state.aD;
    state.bN ^= state.ao;
    state.bN ^= state.d;
    state.bZ ^= state.ao;
    state.bZ &= ~state.d;
    state.bZ ^= state.aE;
    state.bc ^= state.bZ;
    // bZ is rebuilt three times in a row, and each value is consumed before the next overwrite:
    // first into bc, then into aV, then into bu.
    state.bZ = state.d & state.ao;
    state.bZ ^= state.aE;
    state.aV ^= state.bZ;
    state.bZ = state.H & state.ao;
    state.bZ ^= state.bC;
    state.bZ |= state.d;
    state.bZ ^= state.bY;
    state.bu ^= state.bZ;
    state.bu &= ~state.X;
    state.bu ^= state.bc;
    // a receives its update here, and the later G, q and y groups use a as a mask, so they all
    // read this new value.
    state.a ^= state.bu;
    state.bu = state.H & ~state.ao;
    state.bu ^= state.bI;
    state.bu |= state.d;
    state.bu ^= state.aW;
    state.bu &= ~state.z;
    state.bu ^= state.bN;
    state.aw ^= state.bu;
    state.o ^= state.aw;
    state.bO ^= state.ao;
    state.au ^= state.bO;
    state.au |= state.z;
    state.au ^= state.bR;
    state.au |= state.X;
    state.au ^= state.aV;
    // K is updated and the next line saves g | K into au. au is not written again until the S and
    // g group, where that saved value is XORed in; any new write to au in between would change
    // that result.
    state.K ^= state.au;
    state.au = state.g | state.K;
    state.ah |= state.bA;
    state.ah ^= state.s;
    // W gets its update here; the following lines mask old values of as, bU, bB and aP with W, so
    // W must be settled before them.
    state.W ^= state.ah;
    state.as &= state.W;
    state.as ^= state.bt;
    // This computes W & ~bU from bU's entry value; this line and similar ones read each x once as
    // W & ~x and then replace it.
    state.bU = state.W & ~state.bU;
    state.bU ^= state.bs;
    state.bU = state.bU & ~state.aI;
    state.bB = state.W & ~state.bB;
    state.bB ^= state.bX;
    state.aP = state.W & ~state.aP;
    state.aP ^= state.bk;
    state.aP |= state.aI;
    state.aP ^= state.as;
    // L is updated here, and most of the following stage depends on it: L, h and aj act as select
    // masks for the cb, as, bi, cd, bo, aP and bK chains.
    state.L ^= state.aP;
    state.aP = state.L | state.aZ;
    state.aP ^= state.cb;
    state.aP = state.h & ~state.aP;
    state.bL ^= state.L;
    state.cb = state.L & ~state.bQ;
    state.cb ^= state.bK;
    state.as = state.cb & state.h;
    state.as ^= state.cb;
    state.as = state.aj & ~state.as;
    state.bi = state.L | state.bi;
    state.bi = state.az ^ state.bi;
    state.bi = state.h & state.bi;
    state.cd = state.cd & ~state.L;
    state.cd = state.aL ^ state.cd;
    state.cd = state.h & ~state.cd;
    state.bo = state.L & ~state.bo;
    state.bo = state.bQ ^ state.bo;
    state.cd ^= state.bo;
    state.cc = state.cc & ~state.L;
    state.cc = state.ab ^ state.cc;
    state.aP ^= state.cc;
    state.aP = state.aj & state.aP;
    state.bK = state.bK & ~state.L;
    state.bK ^= state.bJ;
    state.bK = state.h & ~state.bK;
    state.bK ^= state.bL;
    state.aP ^= state.bK;
    state.c ^= state.aP;
    // aP, bK, cc and bo all receive bF | c, and each copy is then modified separately, so the
    // value lives on in four fields.
    state.aP = state.bF | state.c;
    state.bK = state.bF | state.c;
    state.bL = state.bF & ~state.c;
    state.cc = state.bF | state.c;
    // With the next line, bo becomes c & ~bF, because (c | bF) ^ bF clears the lanes set in bF.
    // For c = 1, bF = 1 the lane is 0.
    state.bo = state.c | state.bF;
    state.bo ^= state.bF;
    // aZ and ap read L only after its update, and each overwrites its own earlier value, so these
    // lines must follow the L update.
    state.aZ = state.L | state.aZ;
    state.aZ = state.bT ^ state.aZ;
    state.ap = state.L | state.ap;
    state.ap = state.bQ ^ state.ap;
    state.bi ^= state.ap;
    state.ap = state.v & ~state.L;
    state.bQ = state.bQ & ~state.L;
    state.bQ = state.ci ^ state.bQ;
    // ci, bT, aL and cb form a group keyed by L, f, v and D; aL and ci are overwritten several
    // times, and each new value is built from the previous one.
    state.ci = state.L | state.f;
    state.bT = state.v & state.ci;
    state.aL = state.v & state.ci;
    state.ci = state.ci & ~state.f;
    state.bT = state.ci ^ state.bT;
    state.bT = state.D & ~state.bT;
    state.ci = state.v & ~state.L;
    state.cb = state.v & state.L;
    state.bk = state.f & ~state.L;
    state.aL ^= state.bk;
    state.aX ^= state.aL;
    state.aX = state.aG & state.aX;
    state.bk = state.v & state.bk;
    state.bk ^= state.f;
    state.aL = state.L & state.f;
    state.cb ^= state.aL;
    state.cb = state.D & ~state.cb;
    state.cb ^= state.bk;
    state.bX = state.v & state.aL;
    state.bX = state.D & ~state.bX;
    state.bX ^= state.bq;
    state.aX ^= state.bX;
    // bX and aX both read the same aX before it is narrowed by br; bX must be taken first, because
    // the next line overwrites aX.
    state.bX = state.aX | state.br;
    state.aX = state.br & state.aX;
    state.bq = state.v & ~state.aL;
    state.bq = state.D & ~state.bq;
    state.bs = state.v & ~state.aL;
    state.bs ^= state.L;
    state.aS ^= state.bs;
    state.aS = state.aG & ~state.aS;
    state.ci ^= state.aL;
    state.bs = state.D & state.ci;
    state.bs ^= state.bk;
    state.bs = state.aG & ~state.bs;
    state.ci = state.D & state.ci;
    state.aL = state.f & ~state.aL;
    state.ap ^= state.aL;
    state.ci ^= state.ap;
    state.ci = state.aG & ~state.ci;
    state.ci ^= state.cb;
    state.aL = state.v & ~state.aL;
    state.aL ^= state.L;
    state.bT ^= state.aL;
    state.aS ^= state.bT;
    state.bT = state.aS | state.br;
    state.bT ^= state.ci;
    state.bT ^= state.W;
    state.cc = state.bT & ~state.cc;
    state.aS = state.br & state.aS;
    state.aS ^= state.ci;
    state.I ^= state.aS;
    state.aS = state.bo & ~state.I;
    state.bq ^= state.aL;
    state.bs ^= state.bq;
    state.aX ^= state.bs;
    state.aa ^= state.aX;
    state.bX ^= state.bs;
    state.ak ^= state.bX;
    // With the next line, bX becomes ak | a, because (ak & ~a) ^ a yields 1 wherever a is 1 and ak
    // wherever a is 0.
    state.bX = state.ak & ~state.a;
    state.bX ^= state.a;
    state.bs = state.ak & state.a;
    state.aK = state.L | state.aK;
    state.aK = state.bz ^ state.aK;
    state.aK = state.h & ~state.aK;
    state.aK ^= state.bQ;
    state.as ^= state.aK;
    state.w ^= state.as;
    state.aU = state.L | state.aU;
    state.aU = state.az ^ state.aU;
    state.aU = state.h & ~state.aU;
    state.aU ^= state.ba;
    state.aU = state.aj & ~state.aU;
    state.aU ^= state.bi;
    state.e ^= state.aU;
    // Products of e, u and K are taken right after e is updated; aU, bi, ba, az, as, aK, bQ, bz
    // and aX hold these values for the rest of the group.
    state.aU = state.e & state.u;
    state.bi = state.u & ~state.aU;
    state.ba = state.e & ~state.u;
    state.az = state.ba & ~state.K;
    state.as = state.u & ~state.e;
    state.aK = state.K & state.as;
    state.bQ = state.e ^ state.u;
    state.bz = state.u | state.e;
    state.aX = state.bz & ~state.u;
    state.bJ = state.L | state.bJ;
    state.bJ = state.bj ^ state.bJ;
    state.bJ &= state.h;
    state.bJ = state.aZ ^ state.bJ;
    state.bJ = state.bJ & state.aj;
    state.bJ ^= state.cd;
    state.q ^= state.bJ;
    // bd is built in two places, here with W and n and later with bl, before the sum goes into t.
    state.bd = state.W & ~state.bd;
    state.bd ^= state.n;
    state.bd |= state.aI;
    state.bh = state.W & state.bh;
    state.bh ^= state.bg;
    state.bU = state.bh ^ state.bU;
    state.p ^= state.bU;
    // bU = p ^ N uses the just-updated p; N and F are updated only much later, and aj is never
    // written here, so this group reads their entry values.
    state.bU = state.p ^ state.N;
    state.bh = state.bU & state.F;
    state.bh ^= state.bV;
    state.at ^= state.bh;
    state.bh = state.p & ~state.aj;
    state.bV = state.aj | state.bh;
    state.bV = state.bV & ~state.N;
    // With the next line, bg becomes bh & N, because bh ^ (bh & ~N) leaves only the lanes where N
    // is set. For bh = 1, N = 0 the lane is 0.
    state.bg = state.bh & ~state.N;
    state.bg = state.bh ^ state.bg;
    state.bg &= state.F;
    state.n = state.bh ^ state.N;
    state.n &= state.F;
    state.bh = state.N | state.bh;
    state.bJ = state.p ^ state.aj;
    state.bG ^= state.bJ;
    // cd = p & ~N is computed twice, because the first copy is absorbed into aq before cd is
    // rebuilt from the same expression.
    state.cd = state.p & ~state.N;
    state.aq ^= state.cd;
    state.aq &= ~state.x;
    state.cd = state.p & ~state.N;
    state.cd ^= state.bJ;
    state.cd &= state.F;
    state.cd ^= state.bV;
    state.cd |= state.x;
    state.bV = state.p | state.aj;
    state.aZ = state.F & ~state.bV;
    state.aZ ^= state.bU;
    state.aB ^= state.aZ;
    state.bV = state.N | state.bV;
    state.bV = state.p ^ state.bV;
    state.aZ = state.aj & ~state.p;
    state.bU = state.aj & ~state.aZ;
    state.bU |= state.N;
    state.bU ^= state.aZ;
    state.bU &= state.F;
    state.bU ^= state.bJ;
    state.ce ^= state.bU;
    state.ay ^= state.aZ;
    state.ay &= ~state.x;
    state.ay ^= state.bg;
    state.ay = state.h & ~state.ay;
    state.ay ^= state.aB;
    // G is updated, and the following lines build the combinations of G with q and a that the
    // y-dependent stage reads.
    state.G ^= state.ay;
    state.ay = state.G & ~state.q;
    state.aB = state.G & ~state.ay;
    state.bg = state.a | state.G;
    state.bU = state.G & state.q;
    state.bJ = state.bU & state.a;
    state.bj = state.q | state.G;
    state.bq = state.q & ~state.G;
    state.aL = state.bq | state.G;
    state.ci = state.q ^ state.G;
    state.cb = state.a | state.ci;
    state.aZ = state.N | state.aZ;
    state.n ^= state.aZ;
    state.bM ^= state.n;
    state.bM = state.h & state.bM;
    state.bM ^= state.ce;
    // Y is updated here; it was read as a mask near the start, and later masks with Y see this new
    // value.
    state.Y ^= state.bM;
    state.bM = state.p & state.aj;
    state.bh ^= state.bM;
    state.bh |= state.F;
    state.bh ^= state.by;
    state.aQ ^= state.bh;
    state.aQ &= state.h;
    state.aQ ^= state.at;
    // C is updated, and aQ, at, bh, by, ce and n are rebuilt from C, g and K; most of them are
    // read again only after S is updated.
    state.C ^= state.aQ;
    state.aQ = state.C | state.g;
    state.aQ = state.K & ~state.aQ;
    state.at = state.C | state.K;
    state.bh = state.C | state.g;
    state.by = state.g & ~state.C;
    state.ce = state.by & ~state.K;
    state.by &= ~state.K;
    state.n = state.g & ~state.C;
    state.bM &= ~state.N;
    state.aZ = state.bM & state.F;
    state.aZ ^= state.bG;
    state.aq ^= state.aZ;
    state.aq = state.h & ~state.aq;
    state.bM = state.F & ~state.bM;
    state.bM ^= state.bV;
    state.cd ^= state.bM;
    state.aq ^= state.cd;
    state.ac ^= state.aq;
    state.aq = state.ac & ~state.a;
    state.bl = state.W & ~state.bl;
    state.bl ^= state.aR;
    state.bd ^= state.bl;
    // t is updated, and the following group of bd, cg, bl, aR, cd, bM, bV and aZ is keyed by t, l,
    // J, d and af, with t complemented in most masks.
    state.t ^= state.bd;
    state.bd = state.d & ~state.t;
    state.bd ^= state.bE;
    state.bd &= ~state.l;
    state.cg |= state.t;
    state.cg ^= state.aN;
    state.cg ^= state.l;
    state.bl = state.aO & ~state.t;
    state.bl ^= state.bm;
    state.aR = state.t | state.aN;
    state.aR ^= state.d;
    state.be ^= state.aR;
    state.aR = state.J & ~state.t;
    state.aR ^= state.aO;
    state.aR &= state.l;
    state.cd = state.t | state.J;
    state.cd ^= state.aN;
    state.cd |= state.l;
    state.bM = state.t | state.J;
    state.bV = state.bm ^ state.t;
    state.bV = state.l & ~state.bV;
    state.bV = state.bM ^ state.bV;
    state.bV = state.af | state.bV;
    state.bM = state.d & ~state.t;
    state.bM |= state.l;
    // With the next line, aZ becomes bE & t, because bE ^ (bE & ~t) keeps exactly the lanes where
    // t is set.
    state.aZ = state.bE & ~state.t;
    state.aZ = state.bE ^ state.aZ;
    state.bw = state.aZ ^ state.bw;
    state.bw |= state.af;
    state.bd = state.aZ ^ state.bd;
    state.bd |= state.af;
    state.aR = state.aZ ^ state.aR;
    state.aR &= ~state.af;
    state.aR = state.t ^ state.aR;
    state.aR = state.B & ~state.aR;
    state.cf = state.aZ ^ state.cf;
    state.aZ = state.l | state.t;
    state.bV = state.aZ ^ state.bV;
    state.bV = state.B & ~state.bV;
    state.aZ = state.bm & ~state.t;
    state.aZ = state.J ^ state.aZ;
    state.aZ = state.aZ & state.l;
    state.aZ = state.J ^ state.aZ;
    state.aZ = state.af | state.aZ;
    state.bG = state.t | state.aN;
    // bE is overwritten only after the reads that built bd and aZ, which needed its entry value.
    state.bE = state.bE & ~state.t;
    state.bE = state.aO ^ state.bE;
    state.ax = state.bE ^ state.ax;
    state.ax = state.ax & ~state.af;
    state.ax = state.cg ^ state.ax;
    state.cg = state.bv & ~state.t;
    state.cg = state.d ^ state.cg;
    state.cg = state.cg & state.l;
    state.cg = state.bG ^ state.cg;
    state.bw = state.cg ^ state.bw;
    state.bm = state.bm & ~state.t;
    state.bm = state.aN ^ state.bm;
    state.aN = state.l & ~state.bm;
    state.aN = state.bl ^ state.aN;
    state.aZ = state.aN ^ state.aZ;
    state.bV = state.aZ ^ state.bV;
    state.Q ^= state.bV;
    state.bM = state.bm ^ state.bM;
    state.bd = state.bM ^ state.bd;
    state.aR = state.bd ^ state.aR;
    // M is updated here and is read again only after ai has been updated.
    state.M ^= state.aR;
    state.ch = state.t | state.ch;
    state.ch = state.bv ^ state.ch;
    state.cd = state.ch ^ state.cd;
    state.cd = state.cd & ~state.af;
    state.cd = state.cf ^ state.cd;
    state.cd = state.B & ~state.cd;
    state.cd = state.bw ^ state.cd;
    // y is updated; together with c, bF, bT and G it drives the longest group of the call, where
    // many fields are rebuilt from y several times.
    state.y ^= state.cd;
    state.cd = state.c | state.y;
    state.aP ^= state.cd;
    state.cc ^= state.aP;
    state.cc = state.G & ~state.cc;
    state.cd = state.bF | state.cd;
    state.cd |= state.bT;
    state.aL = state.y & state.aL;
    state.aL = state.G ^ state.aL;
    state.bw = state.bF | state.y;
    state.cf = state.y & state.bq;
    // bv = c ^ y is reused for aR, bd, bM, bm and bG below; c and y do not change before those
    // reads.
    state.bv = state.c ^ state.y;
    state.aR = state.bT | state.bv;
    state.bd = state.bv & ~state.bF;
    state.bd = state.c ^ state.bd;
    state.bM = state.bv ^ state.bF;
    state.bm = state.bv & ~state.bF;
    state.bV = state.y & state.G;
    state.bV = state.a | state.bV;
    state.bV ^= state.aL;
    state.aL = state.c & ~state.y;
    state.aZ = state.aL & ~state.bF;
    state.aZ = state.aZ & ~state.bT;
    state.cd ^= state.aL;
    state.cd = state.G & ~state.cd;
    state.aN = state.aL | state.y;
    state.bl = state.aN ^ state.bF;
    state.aZ = state.bl ^ state.aZ;
    state.aL = state.aL & ~state.bT;
    state.aL = state.aP ^ state.aL;
    state.aL = state.G & state.aL;
    state.aL ^= state.aZ;
    state.aZ = state.y & state.c;
    state.aP = state.aZ & ~state.bT;
    state.aP = state.bd ^ state.aP;
    state.aP = state.G & ~state.aP;
    state.bl = state.aZ & ~state.bF;
    state.bl = state.aZ ^ state.bl;
    state.aR = state.bl ^ state.aR;
    state.aR = state.G & ~state.aR;
    state.bl = state.bl & ~state.bT;
    state.bl = state.bw ^ state.bl;
    state.aP ^= state.bl;
    state.aZ = state.bT | state.aZ;
    state.aZ = state.bM ^ state.aZ;
    state.cd ^= state.aZ;
    // aZ and bM are rebuilt here; the earlier aZ values have already been consumed into aL and cd.
    state.aZ = state.ci ^ state.y;
    state.bM = state.y & ~state.bq;
    state.bM ^= state.bU;
    state.bl = state.y & state.bU;
    state.cb ^= state.bl;
    state.bl = state.y & ~state.bF;
    state.bK = state.y ^ state.bK;
    state.bw = state.bT & ~state.bK;
    state.bw = state.bd ^ state.bw;
    state.aR = state.bw ^ state.aR;
    state.bw = state.y & ~state.ci;
    state.bw = state.ci ^ state.bw;
    state.bj = state.y & ~state.bj;
    state.bj = state.bq ^ state.bj;
    state.bd = state.y & ~state.c;
    state.cg = state.y & ~state.bd;
    state.bG = state.bF | state.cg;
    state.bG = state.bv ^ state.bG;
    state.bG &= ~state.bT;
    state.bG = state.bK ^ state.bG;
    state.cc ^= state.bG;
    state.bm ^= state.cg;
    state.bl ^= state.cg;
    state.cg = state.bd & ~state.bF;
    state.cg = state.bd ^ state.cg;
    state.bG = state.G & ~state.cg;
    state.bK = state.bF | state.bd;
    state.bK = state.bd ^ state.bK;
    state.bK = state.bT & ~state.bK;
    state.bK = state.bv ^ state.bK;
    state.bG ^= state.bK;
    state.bK = state.bT | state.bd;
    state.bK ^= state.bl;
    state.bK = state.G & state.bK;
    state.bK ^= state.cg;
    state.bd = state.bF | state.bd;
    state.bd ^= state.aN;
    state.bd |= state.bT;
    state.bd ^= state.bm;
    // bd takes its final value for this group, including G, and is next read once O is available.
    state.bd = state.bd ^ state.G;
    state.bm = state.y & ~state.ay;
    state.bm = state.aB ^ state.bm;
    state.aN = state.a | state.bm;
    state.aN ^= state.bj;
    state.bm = state.a | state.bm;
    state.bm = state.ay ^ state.bm;
    state.bj = state.y & ~state.G;
    state.bj ^= state.bq;
    state.bj = state.a | state.bj;
    state.bj ^= state.bM;
    state.aB = state.y & ~state.aB;
    state.aB ^= state.ci;
    state.aB = state.a | state.aB;
    state.aB ^= state.cf;
    state.cf = state.y & ~state.G;
    state.cf = state.G ^ state.cf;
    state.ci = state.cf & ~state.a;
    state.ci = state.y ^ state.ci;
    state.cf = state.a | state.cf;
    state.ay = state.y & state.ay;
    state.ay = state.G ^ state.ay;
    state.cf ^= state.ay;
    state.bM = state.a | state.ay;
    state.bM = state.aZ ^ state.bM;
    state.bq = state.y & ~state.G;
    state.bq = state.a | state.bq;
    state.bq ^= state.bw;
    state.bU = state.y & state.bU;
    state.bU = state.q ^ state.bU;
    state.bU = state.a & state.bU;
    state.bU ^= state.aZ;
    // aJ is updated in place from ch, which at this point holds the value built from t, then
    // masked with af and B before S absorbs it.
    state.aJ = state.ch ^ state.aJ;
    state.aJ = state.af | state.aJ;
    state.aJ = state.be ^ state.aJ;
    state.aJ &= state.B;
    state.aJ = state.ax ^ state.aJ;
    state.S ^= state.aJ;
    // aJ = S & ~g and ax = g & ~S split S ^ g into the lanes belonging to each side; they are then
    // masked with C and K into be, ch and ax.
    state.aJ = state.S & ~state.g;
    state.ax = state.g & ~state.S;
    state.be = state.ax & ~state.C;
    state.be = state.ax ^ state.be;
    state.be = state.be & ~state.K;
    state.ax = state.ax & ~state.C;
    state.ax = state.aJ ^ state.ax;
    state.ch = state.ax & ~state.K;
    state.ax &= ~state.K;
    state.aZ = state.S ^ state.g;
    state.bw = state.aZ & ~state.C;
    state.cg = state.S & state.g;
    // bl = g & ~cg equals g & ~S, because cg = S & g was taken on the line before.
    state.bl = state.g & ~state.cg;
    state.at ^= state.bl;
    state.bv = state.C | state.bl;
    state.bv ^= state.aJ;
    state.bv ^= state.K;
    state.bh = state.bl ^ state.bh;
    state.bE = state.bh & ~state.K;
    state.ax = state.bh ^ state.ax;
    state.n = state.cg ^ state.n;
    state.ce = state.n ^ state.ce;
    state.aO = state.cg & ~state.C;
    state.aO &= ~state.K;
    state.aO = state.bl ^ state.aO;
    state.bl = state.C | state.cg;
    state.ap = state.g | state.S;
    state.bk = state.ap & ~state.C;
    // With the next line, bt becomes C & ~ap, because (C | ap) ^ ap clears the lanes set in ap; K
    // is then XORed in.
    state.bt = state.C | state.ap;
    state.bt = state.ap ^ state.bt;
    state.bt ^= state.K;
    state.ah = state.C | state.ap;
    state.ah = state.aJ ^ state.ah;
    // The g | K value saved into au much earlier is consumed here.
    state.au = state.ah ^ state.au;
    state.ah = state.ap & ~state.C;
    state.ah = state.cg ^ state.ah;
    state.ah &= ~state.K;
    state.aJ = state.ap & ~state.g;
    state.ch = state.aJ ^ state.ch;
    state.bw ^= state.aJ;
    state.by ^= state.bw;
    state.bw = state.K & ~state.bw;
    state.bw = state.bh ^ state.bw;
    state.bh = state.C | state.aJ;
    state.bh = state.cg ^ state.bh;
    state.bE = state.bh ^ state.bE;
    state.bk = state.aJ ^ state.bk;
    state.bk = state.K | state.bk;
    state.bk = state.n ^ state.bk;
    state.ap = state.C | state.ap;
    state.ap = state.aZ ^ state.ap;
    state.ah = state.ap ^ state.ah;
    // W is replaced using aA and ar; those two are rebuilt from W and z a few lines later, after W
    // has been replaced again from b and r.
    state.W = state.aA & state.W;
    state.W = state.ar ^ state.W;
    state.aI = state.W | state.aI;
    state.aI = state.bB ^ state.aI;
    // b is updated and drives the r, z, H, j and al group; aH, av and bD still carry values from
    // the z and r group near the start.
    state.b = state.aI ^ state.b;
    state.aI = state.r & state.b;
    state.bB = state.r & ~state.aI;
    state.bB = state.z | state.bB;
    state.bB = state.H & state.bB;
    state.av = state.aI ^ state.av;
    state.av = state.H & ~state.av;
    state.bD = state.av ^ state.bD;
    state.bD = state.al | state.bD;
    state.av = state.aI & ~state.z;
    state.av = state.aI ^ state.av;
    state.aI = state.H & state.av;
    state.av = state.H & ~state.av;
    state.W = state.b ^ state.r;
    // ar and aA start from the same z | W. With the line after, aA becomes z & ~W, because (z | W)
    // ^ W clears the lanes in W, while ar keeps z | W until aC is built.
    state.ar = state.z | state.W;
    state.aA = state.z | state.W;
    state.aA = state.W ^ state.aA;
    state.aA = state.H & ~state.aA;
    state.ap = state.W & ~state.z;
    state.ap ^= state.W;
    state.aI = state.ap ^ state.aI;
    state.bB ^= state.ap;
    state.aH ^= state.W;
    state.aA ^= state.aH;
    state.aA = state.j | state.aA;
    state.aA = state.bB ^ state.aA;
    state.aA = state.al | state.aA;
    state.bB = state.H & state.aH;
    state.aH = state.aH & ~state.H;
    state.W = state.z | state.W;
    state.W = state.b ^ state.W;
    state.ap = state.b & ~state.r;
    state.ap ^= state.z;
    state.aH = state.ap ^ state.aH;
    state.aZ = state.z | state.b;
    state.aZ = state.H & ~state.aZ;
    state.aZ = state.W ^ state.aZ;
    state.aZ &= ~state.j;
    state.W = state.b | state.r;
    state.n = state.H & state.W;
    state.n = state.ap ^ state.n;
    state.aZ ^= state.n;
    state.W &= ~state.r;
    state.bB = state.W ^ state.bB;
    state.bB = state.j | state.bB;
    state.bB = state.aI ^ state.bB;
    state.bB = state.al & state.bB;
    state.an = state.b | state.an;
    state.an = state.aT ^ state.an;
    // ai is updated and then masks most of the C, g, K and S values built above: by, at, aQ, bl,
    // aO, ah, au and ce.
    state.ai = state.an ^ state.ai;
    state.an = state.M | state.ai;
    state.by = state.ai & ~state.by;
    state.by = state.ax ^ state.by;
    state.at = state.ai & state.at;
    state.at = state.be ^ state.at;
    state.at = state.at | state.aa;
    state.be = state.ai & ~state.w;
    state.ax = state.w | state.be;
    state.aQ = state.ai & ~state.aQ;
    state.aQ = state.bE ^ state.aQ;
    state.bl = state.ai & ~state.bl;
    state.bl = state.ch ^ state.bl;
    state.bl = state.aa | state.bl;
    state.ch = state.w | state.ai;
    state.aO = state.ai & state.aO;
    state.aO = state.bv ^ state.aO;
    state.at = state.aO ^ state.at;
    // d is updated here, and the af and d products near the end read this new value rather than
    // the one used at the top of the call.
    state.d = state.at ^ state.d;
    state.ah = state.ai & ~state.ah;
    state.ah = state.bw ^ state.ah;
    state.bl = state.ah ^ state.bl;
    state.bl ^= state.r;
    state.ah = state.ai & state.w;
    state.bw = state.w & ~state.ai;
    state.at = state.M & ~state.bw;
    state.aO = state.w & ~state.bw;
    state.au = state.ai & state.au;
    state.au = state.bt ^ state.au;
    state.au = state.aa | state.au;
    state.au = state.aQ ^ state.au;
    // x is updated, and the p & ~x and p & x products taken after the O update read this value.
    state.x = state.au ^ state.x;
    state.ce = state.ai & state.ce;
    state.ce = state.bk ^ state.ce;
    state.ce = state.ce & ~state.aa;
    state.ce = state.by ^ state.ce;
    // f is updated from ce; f, B, L, v and aG then form the final selection groups.
    state.f = state.ce ^ state.f;
    state.ce = state.ai ^ state.w;
    state.bx = state.b | state.bx;
    state.bx = state.aC ^ state.bx;
    // k is updated here and later serves as a mask for bE, am and bt.
    state.k = state.bx ^ state.k;
    state.bx = state.b & ~state.z;
    state.bx = state.r ^ state.bx;
    state.av = state.bx ^ state.av;
    state.bx = state.z | state.b;
    state.bx = state.b ^ state.bx;
    state.aC = state.H & ~state.bx;
    state.aC = state.ar ^ state.aC;
    state.aC = state.j | state.aC;
    state.bH = state.b | state.bH;
    state.bH = state.bW ^ state.bH;
    // i is updated, and each of the next chains is masked with i and then combined with ak,
    // finishing the bV, cb, ay, bq, cf, ci and bg values built in the y stage.
    state.i = state.bH ^ state.i;
    state.bV = state.i & state.bV;
    state.bV = state.bm ^ state.bV;
    state.bV = state.ak & state.bV;
    state.cb = state.i & state.cb;
    state.cb = state.aB ^ state.cb;
    state.cb = state.cb | state.ak;
    state.ay = state.i & state.ay;
    state.ay = state.bJ ^ state.ay;
    state.ay = state.ak | state.ay;
    state.bq = state.i & state.bq;
    state.bq = state.aN ^ state.bq;
    state.bq = state.bq & ~state.ak;
    state.cf = state.i & state.cf;
    state.cf = state.bj ^ state.cf;
    state.ay = state.cf ^ state.ay;
    // P is updated from ay, and ay is reused for f ^ B right after B is known.
    state.P = state.ay ^ state.P;
    state.ci = state.i & ~state.ci;
    state.ci = state.bM ^ state.ci;
    state.cb = state.ci ^ state.cb;
    // B is updated from cb only after ci has been folded into cb, then paired with f.
    state.B = state.cb ^ state.B;
    state.cb = state.f & ~state.B;
    state.cb = state.f ^ state.cb;
    state.bM = state.B | state.f;
    state.ay = state.f ^ state.B;
    state.cf = state.f & ~state.B;
    state.bV = state.ci ^ state.bV;
    state.F = state.bV ^ state.F;
    state.bg = state.i & state.bg;
    state.bg = state.bU ^ state.bg;
    state.bq = state.bg ^ state.bq;
    // aG is updated from bq and combined with f; it is read again as a mask in the v, L and f
    // group.
    state.aG ^= state.bq;
    state.bq = state.f | state.aG;
    state.bg = state.f & ~state.aG;
    state.am = state.am & ~state.b;
    state.am = state.bP ^ state.am;
    // ag is updated, and ag, I, Q and Y drive the next group; A is not read here until its own
    // update.
    state.ag ^= state.am;
    state.am = state.Q & state.ag;
    state.bP = state.I ^ state.ag;
    state.bU = state.Q & state.bP;
    state.bV = state.I & ~state.ag;
    state.ci = state.ag | state.bV;
    state.bj = state.I | state.ag;
    state.aN = state.ag & ~state.I;
    state.bJ = state.ag & ~state.aN;
    state.aB = state.Y & ~state.aN;
    state.bm = state.b & ~state.z;
    state.bH = state.bm & ~state.H;
    state.bH = state.j | state.bH;
    state.bH = state.aH ^ state.bH;
    state.bD = state.bH ^ state.bD;
    // O is updated and then used to finish bK, aL, aR and aP, which in turn update p, L and t.
    state.O ^= state.bD;
    state.bK = state.O & ~state.bK;
    state.bK = state.bG ^ state.bK;
    // This is p's second update in this call; the first fed the p, N, F group, while this one
    // feeds bK, bG and bD.
    state.p ^= state.bK;
    state.bK = state.p & ~state.x;
    state.bG = state.F | state.p;
    state.bD = state.p & state.x;
    state.aL = state.O & ~state.aL;
    state.aL = state.cc ^ state.aL;
    state.aL = state.aL ^ state.b;
    state.cc = state.aL & state.bl;
    state.aR = state.O & ~state.aR;
    state.aR ^= state.bd;
    // This is L's second update, and the v, L, f group at the end reads this value.
    state.L ^= state.aR;
    state.aR = state.L & ~state.f;
    state.bd = state.f | state.L;
    state.aP = state.O & state.aP;
    state.aP ^= state.cd;
    state.t ^= state.aP;
    state.aP = state.t & ~state.B;
    state.cd = state.B | state.t;
    state.bm = state.H & state.bm;
    state.bm = state.bx ^ state.bm;
    state.bm = state.j | state.bm;
    state.bm ^= state.av;
    state.bB ^= state.bm;
    // A is updated, so every later read of A, including its products with ag, I, bF and c, sees
    // the new value.
    state.A ^= state.bB;
    state.bB = state.A & ~state.bj;
    state.bB = state.Q & state.bB;
    state.av = state.A & ~state.ag;
    state.av = state.Q | state.av;
    state.bj ^= state.A;
    state.bB ^= state.bj;
    state.bx = state.A & state.I;
    state.bx = state.ag ^ state.bx;
    state.bx = state.Q & state.bx;
    state.bH = state.A & ~state.aN;
    state.bH = state.bV ^ state.bH;
    state.aH = state.Q & state.bH;
    state.aH = state.bJ ^ state.aH;
    state.bW = state.A & state.ci;
    state.bW = state.I ^ state.bW;
    state.am = state.bW ^ state.am;
    state.am = state.Y & state.am;
    // ar and bW both start from c | bF | A; bW then has A XORed in, while ar is later combined
    // with aT.
    state.bW = state.bF | state.A;
    state.ar = state.c | state.bW;
    state.bW = state.c | state.bW;
    state.bW ^= state.A;
    state.by = state.A & ~state.I;
    state.by = state.bP ^ state.by;
    state.bk = state.Q & state.by;
    state.by &= ~state.Q;
    state.au = state.A & ~state.bJ;
    state.au = state.ag ^ state.au;
    state.aQ = state.A & state.bF;
    state.bt = state.aQ & ~state.I;
    state.bt = state.bo ^ state.bt;
    state.bt = state.bt & ~state.bb;
    state.bv = state.aQ & ~state.c;
    state.bE = state.aQ ^ state.c;
    state.bE |= state.I;
    state.bE = state.aQ ^ state.bE;
    state.bE = state.bb | state.bE;
    state.aT = state.A & ~state.aN;
    state.aT = state.aN ^ state.aT;
    state.aT &= ~state.Q;
    state.aT = state.bH ^ state.aT;
    state.aB ^= state.aT;
    // aT = bF ^ A is kept unchanged until the end of the call and is XORed into ar, W, bv and ap.
    state.aT = state.bF ^ state.A;
    state.ar = state.aT ^ state.ar;
    state.bH = state.I & state.ar;
    state.bH = state.bb | state.bH;
    state.ar = state.I & ~state.ar;
    state.aI = state.c | state.aT;
    state.W = state.aI | state.I;
    state.W = state.bW ^ state.W;
    state.bE = state.W ^ state.bE;
    state.bE = state.k & state.bE;
    state.aI = state.aI & ~state.I;
    state.W = state.A & ~state.bF;
    state.aS = state.W ^ state.aS;
    state.aS = state.aS & ~state.bb;
    state.bW = state.W ^ state.c;
    state.W = state.A & ~state.W;
    state.W = state.c | state.W;
    state.W = state.aQ ^ state.W;
    state.W = state.I & ~state.W;
    state.W = state.aT ^ state.W;
    state.n = state.A & state.aN;
    state.n = state.aN ^ state.n;
    state.n = state.Q & ~state.n;
    state.n = state.bj ^ state.n;
    state.am = state.n ^ state.am;
    state.n = state.A & ~state.I;
    state.n = state.ag ^ state.n;
    state.by ^= state.n;
    state.by = state.Y & ~state.by;
    state.bj = state.Q & ~state.n;
    state.bj = state.au ^ state.bj;
    state.bj = state.Y & state.bj;
    state.au = state.A & ~state.bP;
    state.au ^= state.bP;
    state.bU = state.au ^ state.bU;
    state.bU = state.Y & ~state.bU;
    state.bU ^= state.aH;
    state.bU = state.e | state.bU;
    state.au = state.Q & ~state.au;
    state.aH = state.A & ~state.bV;
    state.aH = state.bP ^ state.aH;
    state.aH = state.Q | state.aH;
    state.aH ^= state.n;
    state.bj ^= state.aH;
    state.bU ^= state.bj;
    // This is h's second update, and bG = h & (F | p) is taken from it at once.
    state.h ^= state.bU;
    state.bG = state.h & state.bG;
    state.bU = state.A & ~state.I;
    state.bU = state.bJ ^ state.bU;
    state.bJ = state.Q & ~state.bU;
    state.bJ ^= state.bU;
    state.bU = state.A & state.ag;
    state.bU = state.bP ^ state.bU;
    state.bP = state.Q & state.bU;
    state.bP = state.I ^ state.bP;
    state.bP = state.Y & state.bP;
    state.bP = state.bx ^ state.bP;
    state.bP = state.e | state.bP;
    state.av ^= state.bU;
    state.by ^= state.av;
    state.bP ^= state.by;
    state.v ^= state.bP;
    // With bP = L & ~v, by = L & ~bP reduces to L & v, because L & ~(L & ~v) keeps the lanes where
    // both are set.
    state.bP = state.L & ~state.v;
    state.by = state.L & ~state.bP;
    state.bd ^= state.bP;
    state.bd &= ~state.aG;
    state.bd = state.v ^ state.bd;
    state.av = state.f | state.bP;
    state.av = state.L ^ state.av;
    state.av |= state.aG;
    state.bU = state.f | state.bP;
    state.bx = state.bP & ~state.f;
    state.bj = state.v & ~state.L;
    state.aH = state.f | state.bj;
    state.n = state.f | state.bj;
    state.n = state.by ^ state.n;
    state.by = state.L | state.bj;
    state.aH = state.by ^ state.aH;
    state.aH = state.aG | state.aH;
    state.by &= ~state.f;
    state.by = state.v ^ state.by;
    state.aH = state.by ^ state.aH;
    state.bj &= ~state.f;
    state.bj = state.bP ^ state.bj;
    state.bg = state.bj ^ state.bg;
    state.bj = state.L | state.v;
    state.aR = state.bj ^ state.aR;
    state.bj = state.aG & ~state.aR;
    state.bj = state.v ^ state.bj;
    state.av = state.aR ^ state.av;
    state.aR = state.v ^ state.f;
    state.bP = state.aR | state.aG;
    state.bP = state.bx ^ state.bP;
    state.aR |= state.aG;
    state.aR = state.n ^ state.aR;
    state.n = state.v ^ state.L;
    state.bU = state.n ^ state.bU;
    state.bq = state.bU ^ state.bq;
    state.bU = state.A & state.ci;
    state.au = state.bU ^ state.au;
    state.au = state.Y & state.au;
    state.au = state.bB ^ state.au;
    state.au &= ~state.e;
    state.au = state.aB ^ state.au;
    // This is af's second update; several of its products with P and d are computed twice because
    // each copy lives on in a different field.
    state.af = state.au ^ state.af;
    state.au = state.af & ~state.P;
    state.aB = state.af & ~state.P;
    state.bB = state.af & state.P;
    state.bU = state.af & state.P;
    state.n = state.af & state.d;
    state.bx = state.P ^ state.af;
    state.bx = state.d & state.bx;
    state.by = state.af & state.P;
    state.ci = state.A & state.ci;
    state.ci = state.bV ^ state.ci;
    state.bk = state.ci ^ state.bk;
    state.bk = state.Y & ~state.bk;
    state.bk = state.bJ ^ state.bk;
    state.bk &= ~state.e;
    state.bk = state.am ^ state.bk;
    // V is updated from bk, and bk is then reused as bF & ~A.
    state.V = state.bk ^ state.V;
    state.bk = state.bF & ~state.A;
    state.am = state.bk | state.A;
    state.bJ = state.am & ~state.c;
    state.bJ = state.bF ^ state.bJ;
    state.aI = state.bJ ^ state.aI;
    state.bH = state.aI ^ state.bH;
    state.bE = state.bH ^ state.bE;
    // bE ends with z XORed in and is then paired with bl to form bH, aI, ci and bV.
    state.bE = state.bE ^ state.z;
    state.bH = state.bl | state.bE;
    state.aI = state.bE & ~state.bl;
    state.ci = state.bl | state.bE;
    state.bV = state.bE & ~state.bl;
    state.ar = state.bJ ^ state.ar;
    state.am = state.am & ~state.c;
    state.am = state.am & ~state.I;
    state.am = state.bv ^ state.am;
    state.am = state.k & ~state.am;
    state.bL = state.bk ^ state.bL;
    state.bL |= state.I;
    state.bL = state.c ^ state.bL;
    state.bL = state.bb | state.bL;
    state.bv = state.c | state.bk;
    state.bv = state.bF ^ state.bv;
    state.aN = state.I & state.bv;
    state.aN = state.bW ^ state.aN;
    state.aN = state.aN & ~state.bb;
    state.aN = state.W ^ state.aN;
    state.bv = state.bv & ~state.I;
    state.bv = state.aT ^ state.bv;
    state.bL = state.bv ^ state.bL;
    // With the next line, bv becomes bk & c, because bk ^ (bk & ~c) leaves only the lanes where c
    // is set.
    state.bv = state.bk & ~state.c;
    state.bv = state.bk ^ state.bv;
    state.bv = state.I & state.bv;
    state.bv = state.bo ^ state.bv;
    state.bt = state.bv ^ state.bt;
    state.bt = state.k & ~state.bt;
    state.bt = state.aN ^ state.bt;
    // N is updated and its products with F are taken right after; ap is then rebuilt from c, bk
    // and aT, which is the final write of the call.
    state.N = state.bt ^ state.N;
    state.bt = state.N & ~state.F;
    state.aN = state.F ^ state.N;
    state.bv = state.N & ~state.F;
    state.bo = state.N & state.F;
    state.W = state.N & state.F;
    state.ap = state.c | state.bk;
    state.ap = state.aT ^ state.ap;
  }

}
