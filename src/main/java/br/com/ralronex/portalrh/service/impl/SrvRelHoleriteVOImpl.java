/*
 * Builds a holerite report object for one employee, competence year and month, payroll type and
 * calculation sequence. It merges the employee entity with two bases that the repositories
 * prepare: one built from employee data and one from financial-record totals. The portal parameter
 * for the holerite model then decides which lotação, salary and document fields are filled.
 * montarHoleriteVO is the entry point and drives every step, storing intermediate results in
 * instance fields and filling the single holeriteVO it returns. For model "3" it also attaches
 * consignment and beneficiary lists, and a private helper renders text as a QR code PNG stream.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exception.common.EValueRequired;
import br.com.ralronex.exception.common.ErroInesperado;
import br.com.ralronex.folha.domain.RhFichaFinanceiraEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.domain.RhTipoFolhaEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;
import br.com.ralronex.portalrh.domain.vo.RelSubHoleriteBeneficiarioReciboMPPRVO;
import br.com.ralronex.portalrh.domain.vo.RelSubHoleriteConsignadoReciboMPPRVO;
import br.com.ralronex.portalrh.domain.vo.RelSubHoleriteVO;
import br.com.ralronex.portalrh.repository.RepositoryRhFichaFinanceira;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;
import br.com.ralronex.portalrh.repository.RepositoryRhParametroPortalRh;
import br.com.ralronex.portalrh.repository.RepositoryRhTipoFolha;
import br.com.ralronex.portalrh.service.SrvRelHoleriteVO;
import br.com.ralronex.portalrh.util.CompetenciaUtil;
import br.com.ralronex.tributacao.repository.aise.RepositoryEntidadeAise;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Stateful bean: the fields below carry data between the steps of montarHoleriteVO. Prototype
 * scope makes Spring create a new instance for each lookup or injection. Fields that a later call
 * on the same instance does not set keep the values left in holeriteVO by an earlier call.
 */
@EloService("srvRelHoleriteVO")
@Scope("prototype")
public class SrvRelHoleriteVOImpl extends EloLogger implements SrvRelHoleriteVO {

    private RhFuncionarioEntity funcionario;
    /**
     * Created once per instance; montarHoleriteVO fills and returns this same object rather than a
     * new one.
     */
    private RelMasterHoleriteVO holeriteVO = new RelMasterHoleriteVO();
    private RelMasterHoleriteVO baseFichaFinanceira;
    private RelMasterHoleriteVO baseFuncionario;
    private RelMasterHoleriteVO baseLotacao;

    /**
     * Compared with the portal parameter value. "1" builds the lotação hierarchy, "3" adds RG, PIS
     * and the MPPR lists, and any other value takes the else branch below.
     */
    private final String MODELOPADRAO = "1";
    private final String MODELOMPPR = "3";
    /**
     * FOLHA_NORMAL and ESPECIE_PRINCIPAL together decide whether MPPR consignments are loaded.
     * DEFINICAO_PENSAO is matched against each entry's definition to decide whether beneficiaries
     * are loaded.
     */
    private final Long FOLHA_NORMAL = 1L;
    private final String ESPECIE_PRINCIPAL = "P";
    private final Long DEFINICAO_PENSAO = 19L;

    @Resource
    private RepositoryRhFuncionario repositoryRhFuncionario;

    @Resource
    private RepositoryRhFichaFinanceira repositoryRhFichaFinanceira;

    @Resource
    private RepositoryRhTipoFolha repositoryRhTipoFolha;

    @Resource
    private RepositoryRhLotacao repositoryRhLotacao;

    @Resource
    private RepositoryRhParametroPortalRh repositoryRhParametroPortalRh;

    @Resource
    private RepositoryEntidadeAise repositoryEntidadeAise;

    @Override
    public RelMasterHoleriteVO montarHoleriteVO(Long entidade, Long matricula, Long anoCompetencia, Long mesCompetencia,
            Long tipoFolha, Long sequenciaCalculo, Date dataPagamento, boolean isMinisterioPublico)
            throws EValueRequired {

        // All three loads run before the model is known, because every branch below reads them; a
        // null matricula throws on toString.
        funcionario = carregarFuncionario(entidade, matricula.toString());
        baseFuncionario = carregarBaseFuncionarioWeb(entidade, matricula, anoCompetencia, mesCompetencia);
        baseFichaFinanceira = carregarBaseFichaFinanceira(entidade, matricula, anoCompetencia, mesCompetencia, tipoFolha,
                sequenciaCalculo);

        // The entity id is first resolved to an entity for the parameter lookup; a null parameter
        // or value makes getValor().equals throw.
        RhParametroPortalRhEntity modeloHolerite = repositoryRhParametroPortalRh.carregarParametroPortalRh(repositoryEntidadeAise.loadById(entidade),
                ParametroPortalRHEnum.MODELO_EMISSAO_HOLERITE);

        if (modeloHolerite.getValor().equals(MODELOPADRAO)) {
            // baseLotacao is assigned only for model "1", and only the same branch at the model
            // check below reads it. The lotação model and level from the base must be non-null.
            baseLotacao = montarCampoDaLotacao(entidade, baseFuncionario.getModeloLotacao().toString(), baseFuncionario.getNivelLotacao().toString(),
                    baseFuncionario.getLotacao());
            holeriteVO.setDepartamento(baseLotacao.getDepartamento());
            holeriteVO.setCarHorSem(baseFuncionario.getCarHorSem());
            // Monthly hours are derived as weekly hours times 5, so 40 weekly hours gives 200.
            holeriteVO.setCarHorMen(baseFuncionario.getCarHorSem() * 5L);
        }
        holeriteVO.setAgencia(baseFuncionario.getAgencia());
        holeriteVO.setContaCorrente(baseFuncionario.getContaCorrente());
        holeriteVO.setBanco(baseFuncionario.getBanco());
        holeriteVO.setTipoConta(baseFuncionario.getTipoConta());
        holeriteVO.setDependenteSF(baseFuncionario.getDependenteSF());
        holeriteVO.setDependenteIR(baseFuncionario.getDependenteIR());

        // COMUM
        holeriteVO.setAno(anoCompetencia);
        // Entity address and identity come through the employee's composite id chain; any null
        // link in these chains throws.
        holeriteVO.setCnpj(funcionario.getId().getEntidade().getCnpj());
        holeriteVO.setCpf(funcionario.getRhPessoa().getId().getPessoa().getCnpjCpf());
        holeriteVO.setDataAdmissao(funcionario.getDataAdmissao());
        holeriteVO.setDefinicaoClasse(funcionario.getClasse().getDefinicaoClasse().getDescricao());
        holeriteVO.setDescontos(baseFichaFinanceira.getDescontos());
        holeriteVO.setEndereco(funcionario.getId().getEntidade().getLogradouro().getDescricao());
        holeriteVO.setCep(funcionario.getId().getEntidade().getCep());
        holeriteVO.setCidade(funcionario.getId().getEntidade().getBairro().getId().getCidade().getDescricao());
        holeriteVO.setUf(funcionario.getId().getEntidade().getUnidadeFederacao());
        holeriteVO.setEntidade(funcionario.getId().getEntidade().getId());
        holeriteVO.setNomeEntidade(funcionario.getId().getEntidade().getNome());
        holeriteVO.setFgts(baseFichaFinanceira.getFgts());
        holeriteVO.setFuncao(baseFuncionario.getFuncao());
        holeriteVO.setIrrf(baseFichaFinanceira.getIrrf());
        holeriteVO.setLotacao(funcionario.getLotacao().getId().getLotacao());
        holeriteVO.setMatricula(funcionario.getId().getMatricula());
        holeriteVO.setMes(mesCompetencia);
        holeriteVO.setCompetencia(CompetenciaUtil.strCompetencia(mesCompetencia));
        holeriteVO.setNome(funcionario.getRhPessoa().getId().getPessoa().getNome());
        holeriteVO.setNomeUm(funcionario.getRhPessoa().getId().getPessoa().getNome());
        holeriteVO.setPrevidencia(baseFichaFinanceira.getPrevidencia());
        holeriteVO.setProventos(baseFichaFinanceira.getProventos());

        // Model "1" takes salary from the financial base and lotação from the built hierarchy.
        // Model "3" sets RG and PIS but no base salary. Any other model takes salary from the
        // employee base.
        if (modeloHolerite.getValor().equals(MODELOPADRAO)) {
            holeriteVO.setSalarioBase(baseFichaFinanceira.getSalarioBase());
            holeriteVO.setPrimeiroNivelLotacao(baseLotacao.getPrimeiroNivelLotacao());
            holeriteVO.setSecao(baseLotacao.getSecao());
            holeriteVO.setSecretaria(baseLotacao.getSecretaria());
            holeriteVO.setUltimoNivelLotacao(baseLotacao.getUltimoNivelLotacao());
        } else if (modeloHolerite.getValor().equals(MODELOMPPR)) {
            holeriteVO.setRg(baseFuncionario.getRg());
            holeriteVO.setPis(baseFuncionario.getPis());
            holeriteVO.setUltimoNivelLotacao(baseFuncionario.getUltimoNivelLotacao());
        } else {
            holeriteVO.setSalarioBase(baseFuncionario.getSalarioBase());
            holeriteVO.setUltimoNivelLotacao(baseFuncionario.getUltimoNivelLotacao());
        }

        holeriteVO.setSituacaoCalculo(baseFichaFinanceira.getSituacaoCalculo());
        holeriteVO.setTipoFolha(tipoFolha);
        // String concatenation turns a null code or description into the text "null".
        holeriteVO.setLocalFisico(baseFuncionario.getLocalFisico() + " - " + baseFuncionario.getDescLocalFisico());
        holeriteVO.setDescCargo(baseFuncionario.getDescCargo());
        holeriteVO.setDataNascimento(baseFuncionario.getDataNascimento());
        // Must run before the MPPR block, which reads holeriteVO.getRhTipoFolha().
        setarDadosTipoFolha(entidade, tipoFolha, sequenciaCalculo, isMinisterioPublico);

        // Net pay is proventos minus descontos, for example 5000.00 − 1200.50 = 3799.50; if either
        // total is null, the net is zero.
        if (baseFichaFinanceira.getProventos() != null && baseFichaFinanceira.getDescontos() != null) {
            holeriteVO.setTotalLiquido(baseFichaFinanceira.getProventos().subtract(baseFichaFinanceira.getDescontos()));
        } else {
            holeriteVO.setTotalLiquido(new BigDecimal(0));
        }
        holeriteVO.setSequenciaCalculo(sequenciaCalculo);
        // Entries must be set here, because the MPPR pension check below streams over them.
        holeriteVO.setSubLancamentos(montarSubLancamentosSinonimo(entidade, matricula, anoCompetencia, mesCompetencia,
                tipoFolha, sequenciaCalculo, dataPagamento));

        if (modeloHolerite.getValor().equals(MODELOMPPR)) {

            // Consignments are added only when the payroll type has referência 1 and espécie "P".
            if (holeriteVO.getRhTipoFolha().getReferencia().equals(FOLHA_NORMAL) && holeriteVO.getRhTipoFolha().getEspecie().equals(ESPECIE_PRINCIPAL)) {
                holeriteVO.setSubConsignadosMPPR(
                        montarSubConsignadosMPPR(entidade, matricula, anoCompetencia, mesCompetencia, tipoFolha, sequenciaCalculo));
            }

            // Beneficiaries are added when at least one entry has definition 19; an entry with a
            // null definition makes equals throw.
            if (holeriteVO.getSubLancamentos().stream().anyMatch(l -> l.getDefinicao().equals(DEFINICAO_PENSAO))) {
                holeriteVO.setSubBeneficiariosMPPR(
                        montarSubBeneficiariosMPPR(entidade, matricula, anoCompetencia, mesCompetencia, tipoFolha, sequenciaCalculo));
            }
        }

        return holeriteVO;
    }

    /**
     * Stores the payroll type entity and derives its display description and referência for
     * holeriteVO.
     */
    private void setarDadosTipoFolha(Long entidade, Long tipoFolha, Long sequenciaCalculo, boolean isMinisterioPublico) {

        RhTipoFolhaEntity rhTipoFolha = carregarTipoFolha(entidade, String.valueOf(tipoFolha));

        holeriteVO.setRhTipoFolha(rhTipoFolha);

        // A complementary payroll outside the Ministério Público case gets the sequence appended:
        // description "X" with sequence 2 becomes "X - 2".
        if (rhTipoFolha.isFolhaComplementar() && !isMinisterioPublico) {

            holeriteVO.setTipoFolhaDesc(rhTipoFolha.getDescricao()
                                                    .concat(" - ")
                                                    .concat(String.valueOf(sequenciaCalculo)));

        } else {

            holeriteVO.setTipoFolhaDesc(rhTipoFolha.getDescricao());
        }

        // The referência stored here is the same value the MPPR check compares with FOLHA_NORMAL.
        holeriteVO.setTipoFolhaReferencia(rhTipoFolha.getReferencia());
    }

    public RhFuncionarioEntity carregarFuncionario(Long entidade, String matricula) {

        return this.repositoryRhFuncionario.consultarRhFuncionarioPorMatricula(entidade, matricula);

    }

    /**
     * Unlike the Long-based loaders, this one passes exercício and competência as strings to the
     * repository.
     */
    public List<RhFichaFinanceiraEntity> carregarFichaFinanceira(Long entidade, Long matricula, String exercicio,
            String competencia, String tipoFolha) {

        return this.repositoryRhFichaFinanceira.getFichaFinanceira(entidade, matricula, exercicio, competencia,
                tipoFolha);

    }

    /**
     * The returned base carries the totals used above: proventos, descontos, FGTS, IRRF,
     * previdência, base salary and calculation status.
     */
    public RelMasterHoleriteVO carregarBaseFichaFinanceira(Long entidade, Long matricula, Long anoCompetencia,
            Long mesCompetencia, Long tipoFolha, Long sequenciaCalculo) {

        return this.repositoryRhFichaFinanceira.montarBaseRelHoleriteRhFichaFinaceira(entidade, matricula,
                anoCompetencia, mesCompetencia, tipoFolha, sequenciaCalculo);

    }

    /**
     * The returned base carries banking, dependent, function, position, physical location and
     * lotação model, level and code.
     */
    private RelMasterHoleriteVO carregarBaseFuncionarioWeb(Long entidade, Long matricula, Long anoCompetencia,
            Long mesCompetencia) {
        return this.repositoryRhFuncionario.montarBaseRelHoleriteRhFuncionario(entidade, matricula, anoCompetencia,
                mesCompetencia);
    }

    public RhTipoFolhaEntity carregarTipoFolha(Long entidade, String tipoFolha) {

        return this.repositoryRhTipoFolha.buscarRhTipoFolha(entidade, tipoFolha);
    }

    public RhLotacaoEntity carregarLotacao(Long entidade, String modeloLotacao, String nivelLotacao, String lotacao) {

        return this.repositoryRhLotacao.buscarRhLotacao(entidade, modeloLotacao, nivelLotacao, lotacao);
    }

    /**
     * Returns the code length configured for one lotação level of a model; a null result throws on
     * intValue in the caller.
     */
    public Long carregarTamanhoLotacao(Long entidade, String modeloLotacao, String nivelLotacao) {
        return this.repositoryRhLotacao.buscarTamanhoLotacaoPorModelo(entidade, modeloLotacao, nivelLotacao);
    }

    /**
     * Splits the lotação code into level prefixes by configured length. With lengths 2 and 4, code
     * "0102003" gives level one "01", level two "0102", and level three the whole code. The code
     * must be at least as long as the level-one length, or substring throws.
     */
    public RelMasterHoleriteVO montarCampoDaLotacao(Long entidade, String modeloLotacao, String nivelLotacao,
            String lotacao) {
        int tamanhoLotacaoNvl1 = carregarTamanhoLotacao(entidade, modeloLotacao, "1").intValue();
        int tamanhoLotacaoNvl2 = carregarTamanhoLotacao(entidade, modeloLotacao, "2").intValue();
        // Only the level-two length is clamped to the code length, so a short code reuses its full
        // text as the level-two prefix.
        if (tamanhoLotacaoNvl2 > lotacao.length()) {
            tamanhoLotacaoNvl2 = lotacao.length();
        }
        final int tamanhoLotacaoNvl3 = lotacao.length();

        // The full code is looked up at the level passed in by the caller, not at a fixed level
        // three.
        RhLotacaoEntity lotacaoNivelTres = carregarLotacao(entidade, modeloLotacao, nivelLotacao, lotacao);
        RhLotacaoEntity lotacaoNivelDois = carregarLotacao(entidade, modeloLotacao, "2",
                lotacao.substring(0, tamanhoLotacaoNvl2));
        RhLotacaoEntity lotacaoNivelUm = carregarLotacao(entidade, modeloLotacao, "1",
                lotacao.substring(0, tamanhoLotacaoNvl1));

        RelMasterHoleriteVO relHoleriteVO = new RelMasterHoleriteVO();

        if (lotacaoNivelUm != null) {
            relHoleriteVO.setSecretaria(lotacaoNivelUm.getDescricao());
            // The first-level label joins code and description with "-" and no spaces, for example
            // "01-Desc".
            relHoleriteVO.setPrimeiroNivelLotacao((lotacao.substring(0, tamanhoLotacaoNvl1) + "-" + lotacaoNivelUm.getDescricao()));
        }
        if (lotacaoNivelDois != null) {
            relHoleriteVO.setDepartamento(lotacaoNivelDois.getDescricao());
        }
        if (lotacaoNivelTres != null) {
            relHoleriteVO.setSecao(lotacaoNivelTres.getDescricao());
            // Length decides the format: "01 - Desc", "01.02 - Desc" or "01.02.003 - Desc". When
            // the level-one and clamped level-two lengths are equal, the first branch wins.
            if (lotacao.length() == tamanhoLotacaoNvl1) {
                relHoleriteVO.setUltimoNivelLotacao(lotacao.substring(0, tamanhoLotacaoNvl1) + " - " + lotacaoNivelTres.getDescricao());
            } else if (lotacao.length() == tamanhoLotacaoNvl2) {
                relHoleriteVO.setUltimoNivelLotacao(lotacao.substring(0, tamanhoLotacaoNvl1) + "." + lotacao.substring(tamanhoLotacaoNvl1, tamanhoLotacaoNvl2) + " - "
                        + lotacaoNivelTres.getDescricao());
            } else {
                relHoleriteVO.setUltimoNivelLotacao(lotacao.substring(0, tamanhoLotacaoNvl1) + "." + lotacao.substring(tamanhoLotacaoNvl1, tamanhoLotacaoNvl2) + "."
                        + lotacao.substring(tamanhoLotacaoNvl2, tamanhoLotacaoNvl3) + " - " + lotacaoNivelTres.getDescricao());
            }
        }

        return relHoleriteVO;
    }

    /**
     * Lists financial-record entries as report lines. The first pass takes type "P" and the second
     * type "D", so proventos come before descontos, each kept in query order. Entries of any other
     * type are left out.
     */
    public List<RelSubHoleriteVO> montarSubLancamentos(Long entidade, Long matricula, String exercicio,
            String competencia, String tipoFolha) {

        List<RelSubHoleriteVO> lancamentos = new ArrayList<RelSubHoleriteVO>();

        List<RhFichaFinanceiraEntity> lancamentosFF = this.repositoryRhFichaFinanceira.getFichaFinanceira(entidade, matricula,
                exercicio, competencia, tipoFolha);
        String tipo = "P";

        for (int i = 0; i < 2; i++) {
            for (RhFichaFinanceiraEntity ff : lancamentosFF) {
                if (ff.getRhEvento().getTipo().toString().compareTo(tipo) == 0) {
                    RelSubHoleriteVO subHolerite = new RelSubHoleriteVO();
                    subHolerite.setEntidade(ff.getId().getEntidade().getId());
                    subHolerite.setAno(ff.getId().getAnoCompetencia());
                    subHolerite.setMes(ff.getId().getMesCompetencia());
                    subHolerite.setTipoFolha(ff.getRhTipoFolha().getId().getTipoFolha());
                    subHolerite.setMatricula(ff.getId().getMatricula());
                    subHolerite.setCodigo(ff.getRhEvento().getId().getEvento());
                    subHolerite.setDescricao(ff.getRhEvento().getDescricao());
                    subHolerite.setTipo(ff.getRhEvento().getTipo());
                    // The entry's referência is shown as the line's percentual.
                    subHolerite.setPercentual(ff.getReferencia());
                    subHolerite.setValor(ff.getValor());
                    lancamentos.add(subHolerite);
                }
            }
            tipo = "D";
        }

        return lancamentos;
    }

    /**
     * The entries come from a repository query that also filters by calculation sequence and
     * payment date.
     */
    public List<RelSubHoleriteVO> montarSubLancamentosSinonimo(Long entidade, Long matricula, Long anoCompetencia,
            Long mesCompetencia, Long tipoFolha, Long sequenciaCalculo, Date dataPagamento) {

        return this.repositoryRhFichaFinanceira.getFichaFinanceiraSinonimo(entidade, matricula, anoCompetencia,
                mesCompetencia, tipoFolha, sequenciaCalculo, dataPagamento);
    }

    /**
     * The consignment list is queried by entity, matrícula, year and month.
     */
    public List<RelSubHoleriteConsignadoReciboMPPRVO> montarSubConsignadosMPPR(Long entidade, Long matricula,
            Long anoCompetencia, Long mesCompetencia, Long tipoFolha, Long sequenciaCalculo) {

        return this.repositoryRhFichaFinanceira.getListaConsignadoReciboMPPR(entidade, matricula, anoCompetencia, mesCompetencia);
    }

    /**
     * The beneficiary list is queried by entity, matrícula, year and month.
     */
    public List<RelSubHoleriteBeneficiarioReciboMPPRVO> montarSubBeneficiariosMPPR(Long entidade, Long matricula,
            Long anoCompetencia, Long mesCompetencia, Long tipoFolha, Long sequenciaCalculo) {

        return this.repositoryRhFichaFinanceira.getListaBeneficiarioReciboMPPR(entidade, matricula, anoCompetencia, mesCompetencia);
    }

    /**
     * Encodes the text as a 180×180 pixel QR code with UTF-8 text, a quiet zone of one module and
     * error-correction level L, the lowest.
     */
    private InputStream getQRCodeImage(String text) {

        int size = 180;
        Map<EncodeHintType, Object> hintMap = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hintMap.put(EncodeHintType.MARGIN, 1);
        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);

        QRCodeWriter qrCodeWriter = new QRCodeWriter();

        try {

            // ZXing scales the modules to fit the requested pixel size.
            BitMatrix bitMatrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, size, size, hintMap);

            ByteArrayOutputStream pngOutputStream = new ByteArrayOutputStream();
            MatrixToImageWriter.writeToStream(bitMatrix, "PNG", pngOutputStream);
            // The whole PNG is held in memory and returned as a fresh stream that the caller reads
            // from the start.
            byte[] pngData = pngOutputStream.toByteArray();
            return new ByteArrayInputStream(pngData);

        } catch (Exception e) {
            // Any encoding or writing failure is rethrown as ErroInesperado with the original
            // cause attached.
            throw new ErroInesperado("Não foi possível gerar o Qr Code da nota", e);
        }
    }
}
