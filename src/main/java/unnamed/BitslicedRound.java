/*
 * Applies a fixed boolean circuit to the words held in a CipherState object: the constructor keeps
 * a reference to that object, and each transform call rewrites many of its fields in place using
 * only AND, OR, XOR and AND-NOT. Because only bitwise operators appear, every bit position of the
 * words is computed independently of the others, so one call evaluates the same circuit in
 * parallel across all bit lanes. Many fields act as intermediate values that are overwritten and
 * reread within the call, while others take their update by XOR into their old value. The
 * statement order is therefore part of the logic, and results depend on the state's contents
 * before the call.
 */
package unnamed;

/**
 * Holds no data of its own besides the state reference, so every effect of transform lands in the
 * CipherState it was built with.
 */
final class BitslicedRound implements BlockTransform
{
    /**
     * Refers to the caller's instance rather than a copy, so any other holder of the same object
     * sees the fields this class rewrites.
     */
    private CipherState state;

    /**
     * Stores the reference without checking it; a null is only noticed when transform first
     * dereferences it, as a NullPointerException.
     */
    BitslicedRound( CipherState state )
    {
        this.state = state;
    }

    // Runs one step of the bitsliced boolean circuit on the shared state words; the two buffers are not read here.
    @Override
    public final void transform(byte[] input, byte[] output)
    {
        state.ap = ~state.I & state.ap;

        state.ap = state.bJ ^ state.ap;

        state.ap = state.bb | state.ap;

        state.ap = state.ar ^ state.ap;

        // The finished ap chain is XORed into am and then into T, so T flips in each lane where
        // that combined value is 1.
        state.am = state.ap ^ state.am;

        state.T = state.am ^ state.T;

        state.bk = state.c | state.bk;

        state.bk = state.aQ ^ state.bk;

        state.bk = state.bk | state.I;

        state.bk = state.bW ^ state.bk;

        state.aS = state.bk ^ state.aS;

        // In lanes where k is 0, aS becomes 0 here and then equals bL after the next step, so R is
        // flipped exactly where bL is 1.
        state.aS = state.k & state.aS;

        state.aS = state.bL ^ state.aS;

        state.R = state.aS ^ state.R;

        // bm is read into aA here before bm is reassigned, and aA is folded into E before aA is
        // replaced by E & a; reversing either pair would change E.
        state.aA = state.bm ^ state.aA;

        state.E = state.aA ^ state.E;

        // From here E and a drive a group of derived masks. For example, with E = 1, a = 1 and ak
        // = 1 in a lane, aA is 1, so bm below is 0 and aS is 1.
        state.aA = state.E & state.a;

        state.bm = ~state.aA & state.ak;

        // aS and bL start from the same product ak & aA, but only bL is then masked, ending as ac
        // where the product is 0 and as 0 where it is 1.
        state.aS = state.ak & state.aA;

        state.bL = state.ak & state.aA;

        state.bL = ~state.bL & state.ac;

        state.bk = state.ac & state.aA;

        // bW briefly holds ~aA & a; the following steps read it into aQ, am and ap, so the
        // self-update of bW with ~bW & ak has to come last.
        state.bW = ~state.aA & state.a;

        // aQ, am and ap all start from ~bW & ak and then diverge: am is XORed with E, while ap is
        // XORed with aA and ORed with ac.
        state.aQ = ~state.bW & state.ak;

        state.am = ~state.bW & state.ak;

        state.am = state.E ^ state.am;

        state.ap = ~state.bW & state.ak;

        state.ap = state.aA ^ state.ap;

        state.ap = state.ac | state.ap;

        state.bW = ~state.bW & state.ak;

        // ar holds a temporary built from ce, E, ch and M; bJ reads it at the end of its own
        // chain, and only after that is ar rebuilt from ce and ah.
        state.ar = state.ce | state.E;

        state.ar = state.ch ^ state.ar;

        state.ar = state.ar ^ state.M;

        state.bJ = ~state.E & state.be;

        state.bJ = state.M & state.bJ;

        state.bJ = state.ch ^ state.bJ;

        // Where g is 1 this zeroes the partial bJ, so after the next XOR bJ equals ar in those
        // lanes.
        state.bJ = ~state.g & state.bJ;

        state.bJ = state.ar ^ state.bJ;

        state.ar = ~state.E & state.ce;

        state.ar = state.ah ^ state.ar;

        state.ar = state.M & state.ar;

        // aT takes E | a, the first of several values it holds in this call; aJ, bh, cg and bm
        // read it before aT is replaced by bm ^ ac.
        state.aT = state.E | state.a;

        state.aJ = ~state.aT & state.ak;

        state.aJ = state.aT ^ state.aJ;

        // This keeps ac only where the previous aJ was 0. With aT = 1 and ak = 0, aJ is 1 before
        // this step and 0 after it.
        state.aJ = ~state.aJ & state.ac;

        state.bh = state.ak & state.aT;

        state.bh = state.E ^ state.bh;

        // bk needs bh before bh is masked with ac two steps later; swapping them would feed the
        // masked value into bk.
        state.bk = state.bh ^ state.bk;

        state.bk = state.M | state.bk;

        state.bh = state.ac & state.bh;

        state.cg = state.aT | state.ac;

        // bm is updated with aT before aT is overwritten on the next step, because the new aT is
        // derived from this updated bm.
        state.bm = state.aT ^ state.bm;

        state.aT = state.bm ^ state.ac;

        // s = ~a & E marks lanes where E is set and a is clear; it seeds bW, bA, aS and bm before
        // s itself is narrowed by ak further down.
        state.s = ~state.a & state.E;

        state.bW = state.s ^ state.bW;

        state.bW = ~state.ac & state.bW;

        // bX is read here and again into ao further on, and is only replaced afterwards with ~bl &
        // ao.
        state.bW = state.bX ^ state.bW;

        state.bA = state.s ^ state.ak;

        state.bh = state.bA ^ state.bh;

        state.bA = ~state.ac & state.s;

        state.bA = state.bm ^ state.bA;

        state.bA = state.M | state.bA;

        state.aS = state.s ^ state.aS;

        state.bm = state.ak & state.s;

        state.bm = state.aA ^ state.bm;

        state.bm = ~state.bm & state.ac;

        state.bm = state.aS ^ state.bm;

        // M selects between two sources: where M is 1 this step clears bm and the next XOR leaves
        // just aT, while where M is 0 the whole chain above reaches the result.
        state.bm = ~state.M & state.bm;

        state.bm = state.aT ^ state.bm;

        state.s = state.ak & state.s;

        // aT now takes E ^ a, which is 1 exactly where E and a differ; s, aS and aV are all
        // derived from this value.
        state.aT = state.E ^ state.a;

        state.s = state.aT ^ state.s;

        state.ap = state.s ^ state.ap;

        state.ap = ~state.M & state.ap;

        state.aS = state.ak & state.aT;

        state.aS = state.aA ^ state.aS;

        state.aV = ~state.aT & state.ak;

        state.aV = state.aA ^ state.aV;

        // The pair ~E & ai followed by XOR with ai reduces to E & ai per lane: with ai = 1 and E =
        // 0 it gives 1 ^ 1 = 0, and with E = 1 it gives 0 ^ 1 = 1.
        state.aA = ~state.E & state.ai;

        state.aA = state.ai ^ state.aA;

        state.aA = state.M & state.aA;

        state.aA = state.E ^ state.aA;

        // After this mask and the next XOR with E, aA equals E wherever g is 1; the final AND-NOT
        // with o then keeps o only where that value is 0.
        state.aA = ~state.g & state.aA;

        state.aA = state.E ^ state.aA;

        state.aA = ~state.aA & state.o;

        // bR = ~E & a, the reverse case of s, is read several times below, including by the later
        // aQ update, and stays unchanged until it is reassigned much further on.
        state.bR = ~state.E & state.a;

        state.bO = state.ak & state.bR;

        state.ao = ~state.bO & state.ac;

        state.ao = state.am ^ state.ao;

        state.ao = state.M | state.ao;

        state.ao = state.bh ^ state.ao;

        // ao has already read the unmasked ak & bR from bO, so bO can now be narrowed by ac
        // without affecting ao.
        state.bO = state.ac & state.bO;

        state.bO = state.aV ^ state.bO;

        state.aV = state.ak & state.bR;

        state.aV = state.aT ^ state.aV;

        state.bL = state.aV ^ state.bL;

        state.bL = state.M | state.bL;

        // aV = bR ^ (ak & bR) reduces to bR with ak cleared: bR = 1 and ak = 1 give 0, while bR =
        // 1 and ak = 0 give 1.
        state.aV = state.ak & state.bR;

        state.aV = state.bR ^ state.aV;

        state.aV = state.ac & state.aV;

        state.aV = state.s ^ state.aV;

        state.bA = state.aV ^ state.bA;

        state.bA = state.U & state.bA;

        state.bA = state.ao ^ state.bA;

        // br takes this bA by XOR and is read at once by cf, ay and a new bA, so those three steps
        // must follow the XOR.
        state.br = state.bA ^ state.br;

        state.cf = state.br | state.cf;

        state.ay = ~state.br & state.ay;

        state.bA = state.br | state.cb;

        state.ao = state.ac & state.bR;

        state.ao = state.bX ^ state.ao;

        state.ao = ~state.M & state.ao;

        state.ao = state.bO ^ state.ao;

        state.ao = ~state.ao & state.U;

        state.ao = state.bm ^ state.ao;

        // j is updated here and the block after it derives masks from j, bE, bl and aL; ao holds j
        // & bE and then ~bE & j, so each read of ao must stay between its assignments.
        state.j = state.ao ^ state.j;

        state.ao = state.j & state.bE;

        // bm and bO begin equal; bm is later XORed with aw and bO with bV, so they cannot share
        // one field.
        state.bm = ~state.bl & state.ao;

        state.bO = ~state.bl & state.ao;

        state.bH = state.ao ^ state.bH;

        state.ao = ~state.bE & state.j;

        state.bX = ~state.bl & state.ao;

        state.bX = state.ao ^ state.bX;

        // With j = 1, bE = 0 and bl = 1, ao is 1 and aV becomes 0, so s takes aL in that lane
        // while the AND for aT gives 0.
        state.aV = state.ao ^ state.bl;

        state.s = ~state.aV & state.aL;

        state.aT = state.aL & state.aV;

        state.aT = state.bH ^ state.aT;

        state.ao = state.aL & state.ao;

        state.ao = state.bX ^ state.ao;

        // bX takes bE ^ j only after its earlier value has been read into ao on the previous step.
        state.bX = state.bE ^ state.j;

        state.bH = ~state.aL & state.bX;

        state.bV = state.bX ^ state.bV;

        state.bh = state.aL & state.bV;

        state.am = ~state.bV & state.aL;

        state.am = state.j ^ state.am;

        // aw = bE | j, and bu = ~j & aw then reduces to bE & ~j.
        state.aw = state.bE | state.j;

        state.bu = ~state.j & state.aw;

        state.bN = state.aL | state.bu;

        state.bN = state.aV ^ state.bN;

        // ci absorbs bu before bu is rebuilt from ci on the next step; ci is then masked by aL and
        // later XORed with the updated bm.
        state.ci = state.bu ^ state.ci;

        state.bu = state.ci & state.aL;

        state.bu = state.j ^ state.bu;

        state.ci = state.ci & state.aL;

        state.bm = state.aw ^ state.bm;

        state.ci = state.bm ^ state.ci;

        state.aI = state.aw ^ state.aI;

        state.aI = ~state.aL & state.aI;

        state.bm = ~state.bl & state.j;

        state.bm = state.bE ^ state.bm;

        state.bm = ~state.aL & state.bm;

        state.bm = state.bV ^ state.bm;

        // bV changes role several times in this block, first ~j & bE, then its bl-masked form,
        // then j ^ bl, each time after bO, cc or the following step has read the previous value.
        state.bV = ~state.j & state.bE;

        state.bO = state.bV ^ state.bO;

        state.s = state.bO ^ state.s;

        state.bO = ~state.bl & state.bV;

        state.bO = state.aw ^ state.bO;

        state.bh = state.bO ^ state.bh;

        state.bH = state.bO ^ state.bH;

        state.bV = ~state.bl & state.bV;

        state.bV = state.j ^ state.bV;

        state.cc = state.bV ^ state.cc;

        state.bV = state.j ^ state.bl;

        state.bV = state.aL | state.bV;

        state.bV = state.bX ^ state.bV;

        // aQ is updated from bR and ac and folded into ap, which still holds its chain from above,
        // before aQ is rebuilt from bw and E.
        state.aQ = state.bR ^ state.aQ;

        state.aQ = state.ac & state.aQ;

        state.aQ = state.aS ^ state.aQ;

        state.ap = state.aQ ^ state.ap;

        state.aQ = state.bw ^ state.E;

        state.aQ = ~state.M & state.aQ;

        state.aQ = state.bw ^ state.aQ;

        state.aQ = state.g | state.aQ;

        // bw is replaced with ~E & ai only after the aQ chain has read the old bw twice.
        state.bw = ~state.E & state.ai;

        state.an = state.bw ^ state.an;

        state.an = state.g | state.an;

        state.aS = state.M & state.bw;

        state.aS = state.ch ^ state.aS;

        state.aS = state.g | state.aS;

        state.aS = state.bw ^ state.aS;

        state.aS = state.o & state.aS;

        state.aS = state.bJ ^ state.aS;

        // aS is completed here from o, bJ and H, and is not assigned again in this call; it gates
        // the long run of masks with P, af and d below.
        state.aS = state.H ^ state.aS;

        state.ci = ~state.aS & state.ci;

        state.ci = state.bH ^ state.ci;

        // With aS = 1 and P = 0 this gives 1, so bJ takes af and bH becomes the complement of af
        // before it is folded into n.
        state.bH = ~state.P & state.aS;

        state.bJ = state.af & state.bH;

        state.bH = state.af ^ state.bH;

        state.n = state.bH ^ state.n;

        state.cc = state.aS | state.cc;

        // bH is reassigned to aS | P after n has consumed the previous bH; bw, ch, bR, by, bO and
        // bB are all derived from this new value.
        state.bH = state.aS | state.P;

        state.bw = ~state.bH & state.af;

        state.bw = state.aS ^ state.bw;

        state.bw = state.d & state.bw;

        state.ch = state.af & state.bH;

        state.bR = ~state.bH & state.af;

        state.bX = ~state.bR & state.d;

        // bX reads by here because by is replaced by ~aS & bH on the next line.
        state.bX = state.by ^ state.bX;

        state.by = ~state.aS & state.bH;

        state.bO = state.bH ^ state.af;

        state.aw = state.d | state.bO;

        // bB must be XORed with bH and folded into bw before it is reset to aS & P, since bw needs
        // the XORed value.
        state.bB = state.bH ^ state.bB;

        state.bw = state.bB ^ state.bw;

        state.bB = state.aS & state.P;

        state.aV = state.d | state.bB;

        state.aW = state.bB ^ state.af;

        state.aW = state.aW ^ state.d;

        // bI = ~bB & aS with bB = aS & P reduces to aS with P clear; bI then feeds bJ, au and bU.
        state.bI = ~state.bB & state.aS;

        state.bJ = state.bI ^ state.bJ;

        state.au = state.bI ^ state.au;

        state.au = state.d | state.au;

        state.au = state.af ^ state.au;

        state.bU = state.bI ^ state.bU;

        state.bI = ~state.bU & state.d;

        // bc = P ^ aS is read by ch, bZ and bU before it is turned into ~bc & af.
        state.bc = state.P ^ state.aS;

        state.ch = state.bc ^ state.ch;

        state.ch = state.d | state.ch;

        state.bZ = state.af & state.bc;

        state.bZ = state.bB ^ state.bZ;

        state.bZ = ~state.d & state.bZ;

        state.bZ = state.bU ^ state.bZ;

        state.bU = state.af & state.bc;

        state.bU = state.by ^ state.bU;

        state.bU = ~state.bU & state.d;

        state.bc = ~state.bc & state.af;

        state.bc = state.bH ^ state.bc;

        state.bc = state.d | state.bc;

        state.bc = state.bR ^ state.bc;

        // aB takes aS by XOR and is read into ch and bx straight away.
        state.aB = state.aS ^ state.aB;

        state.ch = state.aB ^ state.ch;

        state.bx = state.aB ^ state.bx;

        state.bu = state.aS | state.bu;

        state.bu = state.ao ^ state.bu;

        // ao is reused again; its previous value has already been folded into bu on the step
        // before.
        state.ao = ~state.aS & state.d;

        state.ao = state.bJ ^ state.ao;

        // s, am and bh are each cleared where aS is 1 and then XORed with another value, so in
        // those lanes they end as aT, bV and bm; am reads bV before bV is reassigned.
        state.s = ~state.aS & state.s;

        state.s = state.aT ^ state.s;

        state.am = ~state.aS & state.am;

        state.am = state.bV ^ state.am;

        state.bV = ~state.aS & state.af;

        state.bV = state.aS ^ state.bV;

        state.bU = state.bV ^ state.bU;

        state.bV = state.d | state.bV;

        state.bh = ~state.aS & state.bh;

        state.bh = state.bm ^ state.bh;

        // Where aS is 1, aI becomes 1 here and then the complement of bN after the next XOR.
        state.aI = state.aS | state.aI;

        state.aI = state.bN ^ state.aI;

        // bN reads ax and ah before ah is overwritten with M & bN and before ax is narrowed to ~E
        // & ax.
        state.bN = ~state.E & state.ax;

        state.bN = state.ah ^ state.bN;

        state.ah = state.M & state.bN;

        state.at = state.bN ^ state.at;

        state.bN = ~state.E & state.be;

        state.bN = state.ce ^ state.bN;

        state.ah = state.bN ^ state.ah;

        state.ah = state.g | state.ah;

        state.ax = ~state.E & state.ax;

        state.ax = state.be ^ state.ax;

        state.ax = state.M & state.ax;

        // ce is reassigned only after its old value was read into bN; the new E ^ ak feeds cg, aJ
        // and, through bk, the update of l.
        state.ce = state.E ^ state.ak;

        state.cg = state.ce ^ state.cg;

        state.bL = state.cg ^ state.bL;

        state.aJ = state.ce ^ state.aJ;

        state.bk = state.aJ ^ state.bk;

        state.bk = ~state.bk & state.U;

        state.bk = state.ap ^ state.bk;

        state.l = state.bk ^ state.l;

        // bk is reset after l has consumed it. E | ai is computed here and again for ax a few
        // steps later, because ax first has to deliver its current value to ah.
        state.bk = state.E | state.ai;

        state.bk = state.aO ^ state.bk;

        state.ar = state.bk ^ state.ar;

        state.ax = state.bk ^ state.ax;

        state.ah = state.ax ^ state.ah;

        state.ax = state.E | state.ai;

        state.ax = state.w ^ state.ax;

        state.ax = ~state.M & state.ax;

        state.ax = state.g | state.ax;

        state.ax = state.ar ^ state.ax;

        state.ax = ~state.ax & state.o;

        state.ar = state.E | state.be;

        state.ar = state.M & state.ar;

        state.ar = state.bN ^ state.ar;

        state.aQ = state.ar ^ state.aQ;

        state.aA = state.aQ ^ state.aA;

        // D is updated from the combined aA, and the block that follows branches on D, T, br and
        // L; aA is immediately reused for T ^ D.
        state.D = state.aA ^ state.D;

        state.aA = state.T ^ state.D;

        state.aR = state.D | state.aR;

        state.aR = state.av ^ state.aR;

        // av keeps aR where br is 0 and the new aR is the complement of the old one where br is 1,
        // so av must read aR first; bP is split by br the same way below.
        state.av = ~state.br & state.aR;

        state.aR = ~state.aR & state.br;

        state.bj = ~state.D & state.bj;

        state.bj = state.bg ^ state.bj;

        state.av = state.bj ^ state.av;

        // I, bT, ak and aa each take their update by XOR with a value built from bj, bd or bP
        // after the br split.
        state.I = state.av ^ state.I;

        state.aR = state.bj ^ state.aR;

        state.bT = state.aR ^ state.bT;

        state.bP = ~state.D & state.bP;

        state.bP = state.aH ^ state.bP;

        state.aH = ~state.br & state.bP;

        state.bP = ~state.bP & state.br;

        // aR = ~D & T marks lanes where T is set and D clear; bN below reduces to the same mask,
        // since ~D & (D | T) equals T & ~D.
        state.aR = ~state.D & state.T;

        state.bj = ~state.L & state.aR;

        state.av = ~state.L & state.aR;

        state.bg = state.T & state.D;

        // With bg = T & D, aQ = ~bg & D reduces to D & ~T, and ar is its OR with L.
        state.aQ = ~state.bg & state.D;

        state.ar = state.L | state.aQ;

        state.bN = state.D | state.T;

        state.bN = ~state.D & state.bN;

        state.bd = state.D | state.bd;

        state.bd = state.bq ^ state.bd;

        state.aH = state.bd ^ state.aH;

        state.ak = state.aH ^ state.ak;

        state.bP = state.bd ^ state.bP;

        state.aa = state.bP ^ state.aa;

        // bP is reassigned to ~T & D only after aa has taken the old bP.
        state.bP = ~state.T & state.D;

        state.bs = state.E ^ state.bs;

        state.aq = state.bs ^ state.aq;

        state.aq = ~state.M & state.aq;

        state.aq = state.bW ^ state.aq;

        state.aq = state.U & state.aq;

        state.aq = state.bL ^ state.aq;

        // aj is updated, and the block after it derives masks from aj with p, x, F, h and N; bL,
        // bW, cg, bK and bJ each compute ~aj & p separately because each copy is then changed in
        // place.
        state.aj = state.aq ^ state.aj;

        state.aq = state.F | state.aj;

        state.bL = ~state.aj & state.p;

        state.bW = ~state.aj & state.p;

        state.bs = state.p & state.aj;

        state.bs = ~state.bs & state.F;

        state.bD = state.aj ^ state.bD;

        // bd = ~x & aj, so bq = aj & ~bd reduces to aj & x.
        state.bd = ~state.x & state.aj;

        state.aH = state.p & state.bd;

        state.bq = state.aj & ~state.bd;

        state.bk = state.F & ~state.bq;

        state.aO = ~state.bd & state.p;

        state.aO = state.bd ^ state.aO;

        state.ap = state.aj & state.x;

        state.aJ = state.ap ^ state.p;

        state.aq = state.aJ ^ state.aq;

        state.aJ = state.aJ & state.F;

        state.ce = state.p & state.aj;

        state.cg = ~state.aj & state.p;

        state.cg = state.cg & state.F;

        state.cg = state.bK ^ state.cg;

        state.cg = ~state.cg & state.h;

        state.bK = ~state.aj & state.p;

        state.bK = state.bd ^ state.bK;

        state.bd = state.p & state.aj;

        state.bd = state.ap ^ state.bd;

        state.bm = state.bd & state.F;

        state.aT = ~state.F & state.bd;

        // aT = bd ^ (~F & bd) reduces to bd & F: with bd = 1 and F = 0 it gives 0, with F = 1 it
        // gives 1.
        state.aT = state.bd ^ state.aT;

        state.aT = state.h & state.aT;

        state.aT = state.N | state.aT;

        // bd returns to p & aj only after bm and aT have read the earlier ap ^ bd value.
        state.bd = state.p & state.aj;

        state.bJ = ~state.aj & state.p;

        state.bJ = state.ap ^ state.bJ;

        state.bJ = state.bJ & state.F;

        state.bJ = state.bD ^ state.bJ;

        state.bJ = state.h & state.bJ;

        // bD is replaced with x ^ aj once bJ has absorbed the value that bD held after its XOR
        // with aj.
        state.bD = state.x ^ state.aj;

        state.bd = state.bD ^ state.bd;

        state.bd = ~state.F & state.bd;

        state.bd = state.bK ^ state.bd;

        state.ap = state.p & ~state.bD;

        state.ap = state.F & state.ap;

        state.bL = state.bD ^ state.bL;

        state.bm = state.bL ^ state.bm;

        state.bm = state.h & state.bm;

        state.bm = state.aq ^ state.bm;

        state.aJ = state.bD ^ state.aJ;

        // bG takes aJ by XOR, and aJ is then reused for ~bg & aj, where bg still holds T & D from
        // the earlier block.
        state.bG = state.aJ ^ state.bG;

        state.aJ = ~state.bg & state.aj;

        state.bD = ~state.aj & state.x;

        state.aq = ~state.bD & state.F;

        state.aq = state.bK ^ state.aq;

        state.aq = state.h & state.aq;

        state.bW = state.bD ^ state.bW;

        state.bK = ~state.bW & state.F;

        state.bK = state.bq ^ state.bK;

        state.aq = state.bK ^ state.aq;

        state.aq = ~state.N & state.aq;

        state.aq = state.bm ^ state.aq;

        // Where N is 1 the AND-NOT two steps above cleared the bK branch, so only bm reaches Y in
        // those lanes.
        state.Y = state.aq ^ state.Y;

        state.bW = ~state.bW & state.F;

        state.bW = state.aO ^ state.bW;

        state.cg = state.bW ^ state.cg;

        state.bW = state.bD | state.aj;

        state.ce = state.bW ^ state.ce;

        state.bs = state.ce ^ state.bs;

        state.bs = state.h & state.bs;

        state.bs = state.bk ^ state.bs;

        // Where N is 1 this sets bs to 1, so after the next two XORs bs equals the complement of
        // bG XORed with C.
        state.bs = state.bs | state.N;

        state.bs = state.bG ^ state.bs;

        state.bs = state.bs ^ state.C;

        state.aH = state.bW ^ state.aH;

        state.ap = state.aH ^ state.ap;

        state.bJ = state.ap ^ state.bJ;

        state.bJ = ~state.N & state.bJ;

        state.bJ = state.cg ^ state.bJ;

        // ac takes its update here, and G does the same from the aT chain a few steps later.
        state.ac = state.bJ ^ state.ac;

        state.bJ = state.p & state.bD;

        state.bJ = state.bD ^ state.bJ;

        state.bJ = ~state.bJ & state.h;

        state.bJ = state.bd ^ state.bJ;

        state.aT = state.bJ ^ state.aT;

        state.G = state.aT ^ state.G;

        // be is narrowed to lanes where E is 0 only now, after the bJ, bN and ar chains have read
        // the earlier be.
        state.be = ~state.E & state.be;

        state.be = state.ai ^ state.be;

        state.be = state.M & state.be;

        state.be = state.g | state.be;

        state.be = state.at ^ state.be;

        state.ax = state.be ^ state.ax;

        // ad takes ax by XOR; W then keeps its bits only where ad is 0, and aN becomes ad with
        // aN's old bits cleared.
        state.ad = state.ax ^ state.ad;

        state.W = ~state.ad & state.W;

        state.aN = state.ad & ~state.aN;

        state.ax = state.E | state.ai;

        state.ax = ~state.M & state.ax;

        state.an = state.ax ^ state.an;

        state.an = state.o & state.an;

        state.an = state.ah ^ state.an;

        // Z is updated and drives a block built from f, B and br; an, ax, cg and bJ are each
        // reused several times, with each reuse placed after the reads of the previous value.
        state.Z = state.an ^ state.Z;

        state.bM = state.Z ^ state.bM;

        state.an = state.f | state.Z;

        state.ah = state.B | state.an;

        state.ah = state.br | state.ah;

        state.an = state.B | state.an;

        state.ax = ~state.f & state.Z;

        state.be = ~state.B & state.ax;

        state.at = ~state.br & state.ax;

        state.aT = state.ax ^ state.B;

        state.aT = state.aT ^ state.br;

        state.bJ = ~state.ax & state.Z;

        state.bd = state.br | state.bJ;

        state.bd = state.Z ^ state.bd;

        state.bD = state.bJ ^ state.B;

        state.bD = ~state.br & state.bD;

        state.bD = state.cb ^ state.bD;

        state.an = state.bJ ^ state.an;

        state.an = ~state.br & state.an;

        state.an = state.Z ^ state.an;

        state.bJ = ~state.B & state.ax;

        state.cb = state.B | state.ax;

        state.ay = state.cb ^ state.ay;

        state.cb = ~state.B & state.Z;

        state.cg = state.Z & state.f;

        state.ap = state.f ^ state.Z;

        // aH is computed twice from ~B & ap because cf consumes the first result before the second
        // is XORed with ax.
        state.aH = ~state.B & state.ap;

        state.aH = state.cg ^ state.aH;

        state.cf = state.aH ^ state.cf;

        state.aH = ~state.B & state.ap;

        state.aH = state.ax ^ state.aH;

        state.cb = state.ap ^ state.cb;

        state.cb = state.br | state.cb;

        state.ax = ~state.Z & state.f;

        state.cg = state.B | state.ax;

        state.cg = state.ap ^ state.cg;

        state.cb = state.cg ^ state.cb;

        state.cg = state.B | state.ax;

        state.cg = state.f ^ state.cg;

        state.bW = state.br | state.cg;

        state.at = state.cg ^ state.at;

        state.cg = state.ax | state.Z;

        state.bG = ~state.B & state.cg;

        state.bA = state.bG ^ state.bA;

        state.ah = state.bG ^ state.ah;

        // bG is built three times from ~B & cg; the first copy goes into bA and ah, the second
        // into bW and the third into the bJ combination.
        state.bG = ~state.B & state.cg;

        state.bG = state.Z ^ state.bG;

        state.bW = state.bG ^ state.bW;

        state.bG = ~state.B & state.cg;

        state.bG = state.ap ^ state.bG;

        state.bG = state.br | state.bG;

        state.bJ = state.cg ^ state.bJ;

        state.bG = state.bJ ^ state.bG;

        state.bJ = ~state.B & state.ax;

        state.bJ = state.ap ^ state.bJ;

        state.bJ = state.br | state.bJ;

        state.bJ = state.bM ^ state.bJ;

        state.be = state.ax ^ state.be;

        state.be = state.be ^ state.br;

        // With b = 1 in a lane, b becomes 0 here, z becomes 0 on the next step and then equals H
        // after the AND-NOT with H.
        state.b = ~state.b & state.r;

        state.z = ~state.z & state.b;

        state.z = ~state.z & state.H;

        state.aC = state.z ^ state.aC;

        state.aC = state.aC | state.al;

        state.aC = state.aZ ^ state.aC;

        // m is updated here, and the block after it builds masks from m with e, u, bi, bQ, K and
        // C, reusing fields such as aZ, z, H, b and r that the chain above has already read.
        state.m = state.aC ^ state.m;

        state.aC = ~state.aX & state.m;

        state.aC = ~state.K & state.aC;

        state.aZ = state.e & state.m;

        state.aZ = state.u ^ state.aZ;

        state.z = state.e ^ state.m;

        state.H = ~state.bi & state.m;

        state.H = state.bi ^ state.H;

        state.H = state.H | state.K;

        state.b = state.e & state.m;

        state.b = state.as ^ state.b;

        // as is read into b before it is replaced by ~bQ & m.
        state.as = ~state.bQ & state.m;

        state.as = state.bi ^ state.as;

        // r and the updated as both start from as | K, so where K is 1 r becomes the complement of
        // z and as the complement of b before the OR with C.
        state.r = state.as | state.K;

        state.r = state.z ^ state.r;

        state.as = state.as | state.K;

        state.as = state.b ^ state.as;

        state.as = state.C | state.as;

        state.b = ~state.u & state.m;

        state.b = state.aU ^ state.b;

        state.H = state.b ^ state.H;

        state.ba = state.m & state.ba;

        state.ba = state.K | state.ba;

        state.b = ~state.e & state.m;

        state.b = state.bQ ^ state.b;

        state.ba = state.b ^ state.ba;

        state.as = state.ba ^ state.as;

        state.bz = ~state.bz & state.m;

        state.bz = state.aX ^ state.bz;

        state.aC = state.bz ^ state.aC;

        state.bz = ~state.bQ & state.m;

        state.bz = ~state.K & state.bz;

        state.bz = state.aZ ^ state.bz;

        state.bz = ~state.C & state.bz;

        state.bz = state.r ^ state.bz;

        // bQ is narrowed by m only after bz has used ~bQ & m, so the two read complementary parts
        // of m.
        state.bQ = state.bQ & state.m;

        state.bQ = state.bi ^ state.bQ;

        state.az = state.bQ ^ state.az;

        state.az = state.C | state.az;

        state.az = state.H ^ state.az;

        // H is rebuilt from az and ag and its XOR with as is folded into al, which the following
        // masks depend on.
        state.H = ~state.az & state.ag;

        state.H = state.as ^ state.H;

        state.al = state.H ^ state.al;

        // H now holds ~al & F; bi and b both take ~H & N from it separately, and aX takes ~H & F.
        state.H = ~state.al & state.F;

        state.bi = ~state.H & state.N;

        state.r = state.H ^ state.N;

        state.r = ~state.ad & state.r;

        state.aZ = state.H & state.N;

        state.aZ = ~state.ad & state.aZ;

        state.aZ = state.H ^ state.aZ;

        state.aX = ~state.H & state.F;

        state.ba = ~state.aX & state.N;

        state.ba = state.aX ^ state.ba;

        state.aX = ~state.aX & state.N;

        state.aX = state.ad | state.aX;

        state.b = ~state.H & state.N;

        // aU = F ^ al feeds z, bM, ap and bi; z and bM start from the same product aU & N.
        state.aU = state.F ^ state.al;

        state.z = state.aU & state.N;

        state.z = state.H ^ state.z;

        state.bM = state.aU & state.N;

        state.ap = state.aU ^ state.N;

        state.ap = ~state.ad & state.ap;

        state.bi = state.aU ^ state.bi;

        state.aX = state.bi ^ state.aX;

        // aU = ~aU & N followed by XOR with H gives, where N is 0, exactly H.
        state.aU = ~state.aU & state.N;

        state.aU = state.H ^ state.aU;

        // W takes aU by XOR and is then kept only where V is 1, before r is added to it further
        // down.
        state.W = state.aU ^ state.W;

        state.W = ~state.W & state.V;

        state.aU = state.al & state.F;

        state.aU = state.N & state.aU;

        state.aU = state.F ^ state.aU;

        state.aU = state.ad | state.aU;

        // H changes from ~al & F to ~al & N here; the earlier aU chain used the first value and
        // the rebuilt aU uses this one.
        state.H = ~state.al & state.N;

        state.aU = state.H ^ state.aU;

        state.bu = ~state.bu & state.al;

        state.bu = state.am ^ state.bu;

        state.m = state.bu ^ state.m;

        state.ci = ~state.al & state.ci;

        state.ci = state.aI ^ state.ci;

        // E changes here, so every later read of E in this call, such as the masks built with ai
        // below, sees the new value, unlike the reads above.
        state.E = state.ci ^ state.E;

        state.ci = state.F | state.al;

        state.bo = state.ci ^ state.bo;

        state.bu = ~state.bo & state.ad;

        state.bu = state.ba ^ state.bu;

        state.bu = ~state.bu & state.V;

        state.bo = state.ad | state.bo;

        state.am = ~state.ci & state.ad;

        state.am = state.bi ^ state.am;

        state.am = state.V & state.am;

        state.bi = state.N & state.al;

        state.bh = ~state.bh & state.al;

        state.bh = state.aI ^ state.bh;

        state.A = state.bh ^ state.A;

        state.bh = state.Y & state.A;

        state.aI = state.I ^ state.A;

        state.H = state.I & state.A;

        state.cg = ~state.A & state.I;

        // bk = A | (~A & I) reduces to A | I, the same value aO takes two steps later; for
        // example, A = 0 and I = 1 give 1 for both.
        state.bk = state.A | state.cg;

        state.ce = ~state.I & state.A;

        state.aO = state.I | state.A;

        state.aq = ~state.al & state.N;

        state.aq = state.al ^ state.aq;

        state.bm = ~state.ad & state.aq;

        state.cc = state.al & state.cc;

        state.cc = state.s ^ state.cc;

        // O takes cc by XOR; cc was first masked by al and XORed with s.
        state.O = state.cc ^ state.O;

        state.bt = state.al ^ state.bt;

        state.aN = state.bt ^ state.aN;

        state.ap = state.bt ^ state.ap;

        state.ap = state.V & state.ap;

        state.ap = state.aN ^ state.ap;

        state.aN = ~state.F & state.al;

        state.bM = state.aN ^ state.bM;

        state.r = state.bM ^ state.r;

        state.W = state.r ^ state.W;

        state.bv = state.aN ^ state.bv;

        state.bv = ~state.ad & state.bv;

        state.bv = state.z ^ state.bv;

        state.bv = state.V & state.bv;

        state.bv = state.aZ ^ state.bv;

        state.bv = state.aL | state.bv;

        state.bi = state.aN ^ state.bi;

        state.bi = ~state.bi & state.V;

        state.bi = state.aX ^ state.bi;

        state.bv = state.bi ^ state.bv;

        // i takes the combined bv by XOR, after which bv is rebuilt from N and aN.
        state.i = state.bv ^ state.i;

        state.bv = state.N & state.aN;

        state.bv = state.aN ^ state.bv;

        state.bv = ~state.ad & state.bv;

        state.bv = state.ci ^ state.bv;

        state.bu = state.bv ^ state.bu;

        state.bu = ~state.bu & state.aL;

        state.bu = state.W ^ state.bu;

        state.bu = state.bu ^ state.ag;

        state.b = state.aN ^ state.b;

        state.bm = state.b ^ state.bm;

        state.am = state.bm ^ state.am;

        state.aN = state.F | state.aN;

        state.bm = state.aN ^ state.N;

        state.bm = ~state.ad & state.bm;

        state.bm = state.aq ^ state.bm;

        state.bm = ~state.bm & state.V;

        state.bm = state.aU ^ state.bm;

        state.bm = state.aL | state.bm;

        state.bm = state.ap ^ state.bm;

        // ai is updated, and bm = ai ^ (E | ai) then reduces to E & ~ai: E = 1 and ai = 0 give 1,
        // while ai = 1 gives 0.
        state.ai = state.bm ^ state.ai;

        state.bm = state.E | state.ai;

        state.bm = state.ai ^ state.bm;

        // ap, aq and W each take ai & ~E separately, since each is combined with a different value
        // afterwards.
        state.ap = state.ai & ~state.E;

        state.aU = ~state.bs & state.ai;

        state.aq = state.ai & ~state.E;

        state.b = state.E | state.ai;

        state.W = state.ai & ~state.E;

        state.aN = state.N & state.aN;

        state.aN = state.ci ^ state.aN;

        state.bo = state.aN ^ state.bo;

        state.bo = state.V & state.bo;

        state.aN = state.ad | state.aN;

        state.aN = state.ba ^ state.aN;

        state.bo = state.aN ^ state.bo;

        state.bo = ~state.bo & state.aL;

        state.bo = state.am ^ state.bo;

        // k takes the bo chain by XOR; the masks built below with c read the new k.
        state.k = state.bo ^ state.k;

        state.az = ~state.ag & state.az;

        state.az = state.as ^ state.az;

        // ab is updated and drives a block built from D, T, L, aj and h; az is reused at once for
        // D ^ ab.
        state.ab = state.az ^ state.ab;

        state.az = state.D ^ state.ab;

        state.az = ~state.L & state.az;

        state.as = state.ab & state.bg;

        state.as = ~state.L & state.as;

        state.bo = state.ab & state.bP;

        state.bo = state.aA ^ state.bo;

        state.bo = ~state.L & state.bo;

        state.am = state.ab & state.aA;

        state.am = state.aA ^ state.am;

        state.aN = ~state.D & state.ab;

        state.aN = state.L & state.aN;

        state.ba = ~state.T & state.ab;

        state.bj = state.ba ^ state.bj;

        state.bj = state.aj & state.bj;

        state.ba = ~state.T & state.ab;

        state.ba = state.aQ ^ state.ba;

        state.bo = state.ba ^ state.bo;

        state.bj = state.bo ^ state.bj;

        state.bj = state.bj | state.h;

        state.bo = state.aR ^ state.ab;

        state.bo = state.bo ^ state.L;

        state.ba = ~state.D & state.ab;

        state.ba = state.D ^ state.ba;

        state.ci = ~state.L & state.ba;

        state.ci = state.aA ^ state.ci;

        state.ba = state.L | state.ba;

        state.ba = state.ab ^ state.ba;

        state.ba = state.aj & state.ba;

        state.ba = state.ci ^ state.ba;

        state.bj = state.ba ^ state.bj;

        // c is updated; bj and ba both take ~bT & c, and bv = c ^ (~bT & c) reduces to c & bT.
        state.c = state.bj ^ state.c;

        state.bj = ~state.bT & state.c;

        state.ba = ~state.bT & state.c;

        state.ci = state.cg & state.c;

        state.ci = state.k | state.ci;

        state.bv = ~state.bT & state.c;

        state.bv = state.c ^ state.bv;

        state.bi = ~state.c & state.aI;

        state.aX = ~state.ce & state.c;

        state.aX = ~state.k & state.aX;

        state.aZ = ~state.D & state.ab;

        state.aZ = state.bg ^ state.aZ;

        state.av = state.aZ ^ state.av;

        state.av = state.aj & state.av;

        state.aZ = state.bg & state.ab;

        state.aZ = state.aA ^ state.aZ;

        state.z = state.T & state.ab;

        state.aN = state.z ^ state.aN;

        state.aN = state.aj & state.aN;

        state.aN = state.as ^ state.aN;

        state.aN = state.h | state.aN;

        state.z = state.L | state.z;

        state.z = state.am ^ state.z;

        state.av = state.z ^ state.av;

        state.aR = state.ab & state.aR;

        state.aR = state.D ^ state.aR;

        state.ar = state.aR ^ state.ar;

        state.ar = ~state.ar & state.aj;

        state.bP = state.ab ^ state.bP;

        state.aR = ~state.bg & state.ab;

        state.aR = state.bN ^ state.aR;

        state.aR = ~state.aR & state.L;

        state.aR = state.aZ ^ state.aR;

        state.aJ = state.aR ^ state.aJ;

        state.aN = state.aJ ^ state.aN;

        // e takes the aN chain by XOR, and aN is reused straight away for e & m.
        state.e = state.aN ^ state.e;

        state.aN = state.e & state.m;

        state.aJ = state.A & state.e;

        state.aR = state.Y & state.aJ;

        state.bh = state.aJ ^ state.bh;

        // bN = ~A & e, so z = ~bN & e reduces to e & A; r, bM, bt and cc all start from bN & Y.
        state.bN = ~state.A & state.e;

        state.z = ~state.bN & state.e;

        state.am = ~state.z & state.Y;

        state.as = ~state.bN & state.Y;

        state.r = state.bN & state.Y;

        state.bM = state.bN & state.Y;

        state.bt = state.bN & state.Y;

        state.bt = state.bt ^ state.A;

        state.aR = state.bN ^ state.aR;

        state.cc = state.bN & state.Y;

        state.bN = ~state.bN & state.Y;

        state.bN = state.bN ^ state.A;

        state.s = ~state.e & state.Y;

        state.s = state.s ^ state.e;

        state.bK = state.A ^ state.e;

        state.as = state.bK ^ state.as;

        state.bq = state.Y & ~state.bK;

        state.bq = state.aJ ^ state.bq;

        state.aJ = state.bK & state.Y;

        state.aJ = state.z ^ state.aJ;

        state.z = state.e | state.A;

        state.cc = state.z ^ state.cc;

        state.am = state.z ^ state.am;

        state.bL = ~state.e & state.Y;

        state.bL = state.bK ^ state.bL;

        state.aB = ~state.e & state.Y;

        state.aB = state.z ^ state.aB;

        state.z = ~state.e & state.A;

        state.bR = state.Y & state.z;

        state.bM = state.z ^ state.bM;

        state.bH = state.z | state.e;

        state.by = state.Y & state.bH;

        state.by = state.bK ^ state.by;

        state.bB = state.Y & state.bH;

        state.bB = state.A ^ state.bB;

        state.bY = ~state.aQ & state.ab;

        state.bY = state.aA ^ state.bY;

        state.bY = state.L | state.bY;

        state.bY = state.aZ ^ state.bY;

        state.ar = state.bY ^ state.ar;

        state.ar = ~state.h & state.ar;

        state.ar = state.av ^ state.ar;

        // q is updated and combined with G: ar = (q & ~G) ^ G reduces to q | G, bY = G ^ q and aZ
        // = q & G.
        state.q = state.ar ^ state.q;

        state.ar = state.q & ~state.G;

        state.ar = state.G ^ state.ar;

        state.av = state.q & ~state.G;

        state.bY = state.G ^ state.q;

        state.aZ = state.q & state.G;

        state.aQ = ~state.aQ & state.ab;

        state.aQ = state.bg ^ state.aQ;

        state.az = state.aQ ^ state.az;

        state.aQ = state.aj & ~state.az;

        state.aQ = state.bo ^ state.aQ;

        state.az = state.aj & state.az;

        state.bo = state.T ^ state.ab;

        state.bo = ~state.L & state.bo;

        state.bo = state.bP ^ state.bo;

        state.az = state.bo ^ state.az;

        state.az = ~state.h & state.az;

        state.az = state.aQ ^ state.az;

        // w is updated, and az takes ai | w; W, aQ, bP and aY read that value before az is
        // reassigned.
        state.w = state.az ^ state.w;

        state.az = state.ai | state.w;

        state.W = state.az ^ state.W;

        state.aQ = state.az & ~state.ai;

        state.aQ = state.E | state.aQ;

        state.bo = state.ai & state.w;

        state.bP = state.bo | state.E;

        state.bP = state.bP ^ state.az;

        state.bg = state.E | state.bo;

        state.aA = state.ai & ~state.bo;

        state.bC = state.aA ^ state.E;

        state.aq = state.w ^ state.aq;

        state.aE = state.w ^ state.ai;

        state.aD = state.E | state.aE;

        state.aD = state.aD ^ state.bo;

        state.aY = state.aE & ~state.E;

        state.aY = state.aY ^ state.az;

        // az becomes ~ai & w here; bp and the new az both start from az & ~E.
        state.az = ~state.ai & state.w;

        state.bg = state.bg ^ state.az;

        state.ae = state.az & ~state.E;

        state.ae = state.ae ^ state.ai;

        state.bp = state.az & ~state.E;

        state.az = state.az & ~state.E;

        state.az = state.az ^ state.aE;

        state.aK = state.bQ ^ state.aK;

        state.aK = state.C | state.aK;

        state.aK = state.aC ^ state.aK;

        state.aC = ~state.aK & state.ag;

        state.aC = state.bz ^ state.aC;

        // X takes aC by XOR, and bI, au, bU, bO, aw and bZ are each combined with X | value or ~X
        // & value.
        state.X = state.aC ^ state.X;

        state.bI = state.X | state.bI;

        state.bI = state.aV ^ state.bI;

        state.bI = state.bE | state.bI;

        state.au = state.X | state.au;

        state.au = state.bx ^ state.au;

        state.bU = state.X | state.bU;

        state.bU = state.ao ^ state.bU;

        state.bU = ~state.bE & state.bU;

        state.bO = ~state.X & state.bO;

        state.bO = state.aW ^ state.bO;

        state.aw = state.X | state.aw;

        state.aw = state.bc ^ state.aw;

        state.aw = state.bE | state.aw;

        state.aw = state.bO ^ state.aw;

        // o takes aw by XOR, and aw is reused at once for o | E.
        state.o = state.aw ^ state.o;

        state.aw = state.o | state.E;

        state.bO = ~state.o & state.b;

        state.bZ = state.X | state.bZ;

        state.bZ = state.ch ^ state.bZ;

        state.bI = state.bZ ^ state.bI;

        // a is updated; bZ, ch, ao, aV and bx each take ~a & ac, while bc and aW take ac & a.
        state.a = state.bI ^ state.a;

        state.bI = ~state.a & state.G;

        state.bI = ~state.bI & state.i;

        state.bZ = ~state.a & state.ac;

        state.ch = ~state.a & state.ac;

        state.bc = state.ac & state.a;

        state.aW = state.ac & state.a;

        state.aW = ~state.aW & state.E;

        state.ao = ~state.a & state.ac;

        state.av = state.a & state.av;

        state.bY = ~state.a & state.bY;

        state.bx = ~state.a & state.ac;

        state.bx = state.bx & state.E;

        state.aV = ~state.a & state.ac;

        state.n = ~state.X & state.n;

        state.n = state.bX ^ state.n;

        state.n = state.bE | state.n;

        state.n = state.au ^ state.n;

        // K takes the n chain by XOR; n is reused further down once K has absorbed it.
        state.K = state.n ^ state.K;

        state.bV = ~state.X & state.bV;

        state.bV = state.bw ^ state.bV;

        state.bU = state.bV ^ state.bU;

        // bb is updated and combined with ce, I, c, k and A; bU is reused at once for bb & ce.
        state.bb = state.bU ^ state.bb;

        state.bU = state.bb & state.ce;

        state.bU = ~state.c & state.bU;

        state.bV = state.ce ^ state.bb;

        state.bV = state.c | state.bV;

        state.bw = state.bb & state.I;

        state.bw = state.H ^ state.bw;

        state.H = ~state.c & state.bw;

        state.n = state.bb & state.bk;

        state.n = state.c | state.n;

        state.au = ~state.aO & state.bb;

        state.au = state.aI ^ state.au;

        state.bi = state.au ^ state.bi;

        state.bi = ~state.k & state.bi;

        state.bi = state.bU ^ state.bi;

        state.bU = state.bb & ~state.I;

        state.bU = state.aI ^ state.bU;

        state.n = state.bU ^ state.n;

        state.bU = state.bb & state.I;

        state.bU = state.I ^ state.bU;

        state.bU = state.c | state.bU;

        state.cg = state.bb & state.cg;

        state.bV = state.cg ^ state.bV;

        state.bV = state.bV | state.k;

        state.cg = state.bb & state.I;

        state.cg = state.ce ^ state.cg;

        state.cg = ~state.c & state.cg;

        state.cg = state.bw ^ state.cg;

        state.cg = ~state.k & state.cg;

        state.cg = state.n ^ state.cg;

        state.n = state.c | state.bb;

        state.n = state.k & state.n;

        state.bw = state.bb & ~state.aI;

        state.bw = state.I ^ state.bw;

        state.bX = state.c | state.bw;

        state.aC = ~state.I & state.bb;

        state.aC = state.c | state.aC;

        state.aC = state.bw ^ state.aC;

        state.aO = ~state.aO & state.bb;

        state.aO = state.ce ^ state.aO;

        state.bw = state.bb & state.ce;

        state.bw = state.A ^ state.bw;

        state.bw = state.c | state.bw;

        state.bw = state.au ^ state.bw;

        state.aX = state.bw ^ state.aX;

        state.bw = state.bb & ~state.A;

        state.bw = state.aI ^ state.bw;

        state.bU = state.bw ^ state.bU;

        state.n = state.bU ^ state.n;

        state.bU = state.k | state.bU;

        state.bU = state.aC ^ state.bU;

        state.H = state.bw ^ state.H;

        state.H = state.H | state.k;

        state.H = state.aO ^ state.H;

        state.aO = ~state.ce & state.bb;

        state.aO = state.aO ^ state.I;

        state.aO = ~state.c & state.aO;

        state.bV = state.aO ^ state.bV;

        state.bk = state.bb & state.bk;

        state.bk = state.ce ^ state.bk;

        state.bX = state.bk ^ state.bX;

        state.ci = state.bX ^ state.ci;

        state.ag = ~state.ag & state.aK;

        state.ag = state.bz ^ state.ag;

        // J takes ag by XOR and drives the remaining block with t, B, af and d.
        state.J = state.ag ^ state.J;

        state.cf = state.J | state.cf;

        state.cf = state.bD ^ state.cf;

        state.cf = state.R & state.cf;

        state.an = ~state.J & state.an;

        state.an = state.be ^ state.an;

        state.ax = state.J | state.ax;

        state.ax = state.aT ^ state.ax;

        // With aT = ~J & t, be = ~aT & t reduces to t & J; ag and the new be both start from B |
        // be.
        state.aT = ~state.J & state.t;

        state.be = ~state.aT & state.t;

        state.bD = state.d | state.be;

        state.ag = state.B | state.be;

        state.be = state.B | state.be;

        state.be = state.af & state.be;

        state.bz = ~state.B & state.aT;

        state.bz = state.aT ^ state.bz;

        state.bz = state.af & state.bz;

        state.cb = ~state.J & state.cb;

        state.cb = state.bW ^ state.cb;

        state.cf = state.cb ^ state.cf;

        // g is updated, and cf = bs ^ (g | bs) reduces to g & ~bs; cb and cf then both take that
        // value masked by ai.
        state.g = state.cf ^ state.g;

        state.cf = state.g | state.bs;

        state.cf = state.bs ^ state.cf;

        state.cb = state.cf & state.ai;

        state.cf = state.cf & state.ai;

        state.bW = ~state.g & state.ai;

        state.bW = ~state.bW & state.aa;

        state.aK = state.g | state.bs;

        state.bX = state.aK & ~state.ai;

        state.aK = state.ai | state.aK;

        state.bk = state.J ^ state.B;

        state.bk = state.af & state.bk;

        state.ce = ~state.B & state.J;

        state.ce = state.t ^ state.ce;

        state.ce = ~state.ce & state.af;

        state.ce = state.t ^ state.ce;

        state.ce = state.d | state.ce;

        state.ce = state.bz ^ state.ce;

        state.ce = ~state.l & state.ce;

        state.bA = state.J | state.bA;

        state.bA = state.ah ^ state.bA;

        state.bA = ~state.bA & state.R;

        state.bA = state.an ^ state.bA;

        // bF takes bA by XOR and selects, lane by lane, the values that N, T, bE and H take their
        // updates from.
        state.bF = state.bA ^ state.bF;

        state.bV = ~state.bF & state.bV;

        state.bV = state.n ^ state.bV;

        state.N = state.bV ^ state.N;

        state.aX = ~state.bF & state.aX;

        state.aX = state.ci ^ state.aX;

        state.T = state.aX ^ state.T;

        state.aX = ~state.bF & state.c;

        state.bi = state.bF | state.bi;

        state.bi = state.cg ^ state.bi;

        state.bE = state.bi ^ state.bE;

        state.H = state.bF | state.H;

        state.H = state.bU ^ state.H;

        // H ends as its bF-selected value XORed with R.
        state.H = state.H ^ state.R;

        state.bv = ~state.bF & state.bv;

        state.ay = state.J | state.ay;

        state.ay = state.bd ^ state.ay;

        state.ay = state.ay & state.R;

        // bd = J ^ t is folded into cd, and cd is read into bU before cd becomes af | cd.
        state.bd = state.J ^ state.t;

        state.cd = state.bd ^ state.cd;

        state.bU = state.cd ^ state.af;

        state.cd = state.af | state.cd;

        state.bi = ~state.t & state.J;

        state.cg = state.bi ^ state.B;

        state.cg = state.cg ^ state.af;

        state.aP = state.bi ^ state.aP;

        state.be = state.aP ^ state.be;

        state.be = ~state.d & state.be;

        state.ci = ~state.B & state.bi;

        state.bV = ~state.B & state.bi;

        state.bV = state.aT ^ state.bV;

        state.ag = state.bi ^ state.ag;

        state.n = ~state.ag & state.af;

        state.n = state.bV ^ state.n;

        state.be = state.n ^ state.be;

        state.ag = state.af & state.ag;

        state.n = ~state.B & state.J;

        state.n = state.aT ^ state.n;

        state.bk = state.n ^ state.bk;

        state.bk = ~state.d & state.bk;

        state.n = ~state.B & state.J;

        state.n = ~state.n & state.af;

        state.bV = state.B | state.J;

        state.bV = state.aT ^ state.bV;

        // bA is the last field written; like the other intermediate fields, its value stays in the
        // state when the method returns.
        state.bA = state.bV | state.af;

    }

}
