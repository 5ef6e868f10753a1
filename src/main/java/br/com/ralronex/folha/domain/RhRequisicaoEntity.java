/*
 * JPA entity for an employee request in the RH portal: the requested dates and day counts, the
 * benefit, leave and appointment details, and an ordered list of tramites that records the
 * request's workflow. Most predicates classify the request by asking its tipoRequisicao and its
 * folha movement type. The state checks read the tramite with the highest sequencia. validar is
 * the single entry point for checking: it gathers messages from the sub-validators into one shared
 * ValidacaoException and raises it at the end. Two methods look up FacadeRequisicao from the
 * Spring context, so they need a running application context.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.enumerator.CategoriaAfastamentoEnum;
import br.com.ralronex.folha.enumerator.SituacaoRequisicaoEnum;
import br.com.ralronex.folha.enumerator.TipoMovimentacaoFolhaEnum;
import br.com.ralronex.folha.enumerator.TipoRequisicaoEnum;
import br.com.ralronex.folha.interfaces.DadosConfiguracaoPeriodoAquisitivo;
import br.com.ralronex.folha.interfaces.DadosPeriodoAquisitivo;
import br.com.ralronex.portalrh.facade.FacadeRequisicao;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import lombok.Data;
import lombok.ToString;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Entity(name = "RhRequisicao")
@Table(name = "rhrequisicaoportalrh")
@Data
@ToString(exclude = { "tramites", "pontos", "escalasFerias", "membrosSubstitutos" })
public class RhRequisicaoEntity implements EntityDef {

    private static final long serialVersionUID = -1775576032188586425L;

    // Composite key. adicionarTramite copies it into every new tramite key, so it must be set
    // before any tramite is added.
    @EmbeddedId
    private RhRequisicaoPK id;
    // matricula is joined as a real column, while entidade comes in through a formula. Several
    // associations can then read the same entidade column without each one mapping it for writes.
    @ManyToOne
    @JoinColumnsOrFormulas({ @JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "matricula", referencedColumnName = "matricula")) })
    private RhFuncionarioEntity rhFuncionario;
    private Date dataCadastro;
    // Nearly every predicate and validator below reads this association. validar,
    // permiteSalvarSemDescricao, exibirObservacoes, proximoFluxo and the benefit checks use it
    // without a null guard, so they need it to be set.
    @ManyToOne
    @JoinColumnsOrFormulas({ @JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "tipoRequisicaoPortalRh", referencedColumnName = "tipoRequisicaoPortalRh")) })
    private RhTipoRequisicaoEntity tipoRequisicao;
    private Date dataInicio;
    private Date dataFim;
    private Date dataInicio2Periodo;
    private Date dataFim2Periodo;

    // Workflow steps, loaded lazily and kept in ascending id.sequencia order. Cascade ALL saves
    // any step appended by adicionarTramite together with the request.
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY )
    @JoinColumns({
            @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
            @JoinColumn(name = "requisicaoPortalRh", referencedColumnName = "requisicaoPortalRh") })
    @OrderBy("id.sequencia")
    private List<RhRequisicaoTramiteEntity> tramites;

    // Not persisted. validarDadosLicencaLuto checks this object, while idGrauParentesco is the
    // value that is stored.
    @Transient
    private RhAfastamentoGrauParentescoEntity rhAfastamentoGrauParentesco;
    private Long idGrauParentesco;
    private String nome;
    // Added into getQuantidadeDias together with the dates and diasPecunia.
    private Long diasBancoFerias;
    private String tipoProgressao;
    // Counted in getQuantidadeDias. A positive value with no dates marks the request as cash-only
    // in isSomentePecuniaLicencaPremio.
    private Long diasPecunia;
    private String cid;
    private Long matriculaSubordinado;
    private String novaLotacao;
    private Long modeloLotacao;
    private Long nivelLotacao;
    private Long localTrabalho;
    private String cnpjEscola;
    private String nomeEscola;
    private Long mesCompetencia;
    private Long anoCompetencia;
    private Long quinquenio;
    
    // Transient copy of the CNPJ exactly as passed to setCnpjEscola, punctuation included.
    // cnpjEscola holds the stripped digits.
    @Transient
    private String cnpjEscolaComMascara;

    // The dependant is found by the request's entidade and matricula, both read-only formulas,
    // plus the dependente and dataCadastroDependente columns, which map to the dependant's own
    // dataCadastro.
    @OneToOne
    @JoinColumnsOrFormulas(value = { @JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
            @JoinColumnOrFormula(formula = @JoinFormula(value = "matricula", referencedColumnName = "matricula")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "dependente", referencedColumnName = "dependente")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "dataCadastroDependente", referencedColumnName = "dataCadastro")) })
    private RhDependenteEntity dependente;
    @OneToOne
    @JoinColumnsOrFormulas(value = { @JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "funcao", referencedColumnName = "funcao")) })
    private RhFuncaoEntity funcao;
    private Long matriculaDesignado;
    private Long matriculaAusente;
    private Long movimentacaoPessoal;
    private Long responsavelRequisicao;

    // Stored as a date only, with no time part, as is aquisitivoFinal.
    @Temporal(TemporalType.DATE)
    private Date aquisitivoInicial;
    @Temporal(TemporalType.DATE)
    private Date aquisitivoFinal;
    
    private Double valorMensalidade;
    
    // Owned by the requisicao side of RhRequisicaoPonto. orphanRemoval deletes a ponto's row once
    // it is removed from this list. The list starts empty, so callers can add to it at once.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "requisicao", orphanRemoval = true )
    private List<RhRequisicaoPontoEntity> pontos = new ArrayList<>();
    
    // Escala lines joined by the entidade and requisicaoportalrh columns. Cascade ALL persists
    // them with the request.
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumns(value = {
            @JoinColumn(name = "entidade"         , referencedColumnName = "entidade"),
            @JoinColumn(name = "requisicaoportalrh", referencedColumnName = "requisicaoportalrh")
    })
    private List<RhRequisicaoEscalaFeriasEntity> escalasFerias;
    
    private Long estagiario;
    private Long qtdDias;
    private String podeProcessar;
    private Long escalaFerias;
    private Long escalaMembro;
    
    // Substitute members joined by the same two columns as escalasFerias and cascaded the same
    // way.
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumns(value = {
            @JoinColumn(name = "entidade"         , referencedColumnName = "entidade"),
            @JoinColumn(name = "requisicaoportalrh", referencedColumnName = "requisicaoportalrh")
    })
    private List<RhRequPortalRhMembroSubstitutoEntity> membrosSubstitutos;

    private String planoSaude;
    private Date dataInicioAlteracao;
    
    // Returns the descricao, not the situacao, of the last element in list order, which is the
    // highest sequencia once loaded. Returns an empty string when there are no tramites or the
    // descricao is null.
    public String getUltimaSituacaoTramite() {
        String retorno = "";
        if (!EloListUtils.safeIsEmpty(tramites)) {
            // reduce((a, b) -> b) keeps only the final element of the stream.
            RhRequisicaoTramiteEntity tramite = tramites.stream().reduce((a, b) -> b).orElse(null);
            if (tramite != null) {
                retorno = tramite.getDescricao();
            }
        }
        return retorno;
    }

    // Next free tramite sequencia: one more than the largest present. For sequencias 1, 2 and 4 it
    // returns 5. A null or empty list gives 1.
    public Long ultimaSequenciaTramite() {
        if (!EloListUtils.safeIsEmpty(tramites)) {
            Long sequencia = tramites.stream().mapToLong(tramite -> tramite.getId().getSequencia()).max().getAsLong();
            return sequencia + 1L;
        }
        return 1L;
    }

    // This and the similar isTipoRequisicao… predicates answer false when either the type or its
    // folha movement type is missing, so they are safe to call on a new request.
    public boolean isTipoRequisicaoFerias() {
        if (tipoRequisicao != null && tipoRequisicao.getTipoMovimentacaoFolha() != null) {
            return tipoRequisicao.getTipoMovimentacaoFolha().isFerias();
        }
        return false;
    }

    public boolean isTipoRequisicaoLicencaPremio() {
        if (tipoRequisicao != null && tipoRequisicao.getTipoMovimentacaoFolha() != null) {
            return tipoRequisicao.getTipoMovimentacaoFolha().isLicencaPremio();
        }
        return false;
    }

    public boolean isTipoRequisicaoPromocaoProgressao() {
        if (tipoRequisicao != null && tipoRequisicao.getTipoMovimentacaoFolha() != null) {
            return tipoRequisicao.getTipoMovimentacaoFolha().isPromocaoProgressao();
        }
        return false;
    }

    // Compares the category code of the type's afastamento with LICENCA_FALECIMENTO using
    // compareTo == 0. The paternidade and gala checks below follow the same pattern with their own
    // codes.
    public boolean isTipoRequisicaoLicencaLuto() {
        if (tipoRequisicao != null && tipoRequisicao.getAfastamento() != null) {
            return CategoriaAfastamentoEnum.LICENCA_FALECIMENTO.getCodigo()
                    .compareTo(tipoRequisicao.getAfastamento().getCategoriaAfastamento()) == 0;
        }
        return false;
    }

    public boolean isTipoRequisicaoLicencaPaternidade() {
        if (tipoRequisicao != null && tipoRequisicao.getAfastamento() != null) {
            return CategoriaAfastamentoEnum.LICENCA_PATERNIDADE.getCodigo()
                    .compareTo(tipoRequisicao.getAfastamento().getCategoriaAfastamento()) == 0;
        }
        return false;
    }

    public boolean isTipoRequisicaoLicencaGala() {
        if (tipoRequisicao != null && tipoRequisicao.getAfastamento() != null) {
            return CategoriaAfastamentoEnum.LICENCA_GALA.getCodigo()
                    .compareTo(tipoRequisicao.getAfastamento().getCategoriaAfastamento()) == 0;
        }
        return false;
    }

    // True for any retirement, dismissal or exoneration movement. permiteSalvarSemDescricao uses
    // it to let these requests leave the step description empty.
    public boolean isAlgumTipoMovimentacaoDemissao() {
        if (tipoRequisicao != null && tipoRequisicao.getTipoMovimentacaoFolha() != null) {
            return tipoRequisicao.getTipoMovimentacaoFolha().isAposentadoriaPorIdade()
                    || tipoRequisicao.getTipoMovimentacaoFolha().isAposentadoriaPorInvalidez()
                    || tipoRequisicao.getTipoMovimentacaoFolha().isAposentadoriaPorTempoContribuicao()
                    || tipoRequisicao.getTipoMovimentacaoFolha().isDemissao() || tipoRequisicao.getTipoMovimentacaoFolha().isExoneracao();
        }
        return false;
    }

    // Delegates to tipoRequisicao.isMovimentacaoAfastamento, but only after the folha movement
    // type is known to be present.
    public boolean isAlgumTipoMovimentacaoAfastamento() {
        if (tipoRequisicao != null && tipoRequisicao.getTipoMovimentacaoFolha() != null) {
            return tipoRequisicao.isMovimentacaoAfastamento();
        }
        return false;
    }

    // Only ferias and licença-prêmio requests draw on a day balance. These are the same two types
    // that validarPeriodoAquisitivo checks against the acquisition period.
    public boolean validarSaldoDias() {
        return isTipoRequisicaoFerias() || isTipoRequisicaoLicencaPremio();
    }

	// Sorts a copy of the stream by sequencia before taking the last element. This returns the
	// highest sequencia even if tramites were appended out of order in memory. Returns null when
	// there are none.
	public RhRequisicaoTramiteEntity ultimoTramite() {
		if (!EloListUtils.safeIsEmpty(tramites)) {
			return tramites.stream()
					.sorted(Comparator.comparing(a -> a.getId().getSequencia()))
					.reduce((a, b) -> b).orElse(null);
		}

		return null;
	}
	
	// Case-insensitive comparison of the latest tramite's situacao with the DEFERIDO and
	// INDEFERIDO siglas. Returns false when there is no tramite.
	public boolean isDeferidaOuIndeferida(){
		RhRequisicaoTramiteEntity ultimoTramite = ultimoTramite();
        if(Objects.nonNull(ultimoTramite))
        	return (ultimoTramite.getSituacao().equalsIgnoreCase(SituacaoRequisicaoEnum.DEFERIDO.getSigla()))
        			|| (ultimoTramite.getSituacao().equalsIgnoreCase(SituacaoRequisicaoEnum.INDEFERIDO.getSigla()));

		return false;
	}
	
	 // With no tramite yet, the request counts as under analysis and the method returns true.
	 public boolean isRequisicaoEmAnalise() {
	        RhRequisicaoTramiteEntity ultimoTramite = ultimoTramite();
	        if(Objects.nonNull(ultimoTramite))
	        	return SituacaoRequisicaoEnum.EM_ANALISE.getSigla().equalsIgnoreCase(ultimoTramite.getSituacao());
	        
	        return true;
	    }
	// Like isRequisicaoEmAnalise, this returns true when there is no tramite at all.
	public boolean isRequisicaoAutorizada() {
	        RhRequisicaoTramiteEntity ultimoTramite = ultimoTramite();
	        if(Objects.nonNull(ultimoTramite))
	        	return SituacaoRequisicaoEnum.AUTORIZADO.getSigla().equalsIgnoreCase(ultimoTramite.getSituacao());
	        
	        return true;
	    }
	// Appends a new workflow step that carries this request's key and the next sequencia. Calling
	// it twice on a request with no steps produces sequencias 1 and 2, because each call
	// recomputes ultimaSequenciaTramite from the growing list.
	public void adicionarTramite(Date dataCadastro, PessoaEntity pessoa, String descricao, String situacao, List<byte[]> arquivos) {
        RhRequisicaoTramiteEntity tramite = new RhRequisicaoTramiteEntity();

        RhRequisicaoTramitePK id = new RhRequisicaoTramitePK();
        id.setRhRequisicaoPk(getId());
        id.setSequencia(ultimaSequenciaTramite());
        tramite.setId(id);

        tramite.setDataCadastro(dataCadastro);
        tramite.setPessoa(pessoa);
        tramite.setDescricao(descricao);
        tramite.setSituacao(situacao);
        // The file contents are handed to the tramite, which builds its own attachments from them.
        tramite.adicionarArquivosTramite(arquivos);

        // Creates the list when none exists, so a request that was never loaded or saved can still
        // take its first step.
        if (this.tramites == null) {
            this.tramites = Lists.newArrayList();
        }
        this.tramites.add(tramite);
	}
	
    // A blank step description is accepted for dismissal-type and promotion/progression requests,
    // or when the type does not require a message.
    private boolean permiteSalvarSemDescricao() {
        return isAlgumTipoMovimentacaoDemissao() || isTipoRequisicaoPromocaoProgressao() || !this.tipoRequisicao.isMensagemObrigatoria();
    }

    // Runs all checks against the request as it stands, using the caller-supplied balance and
    // configuration for the acquisition period. Some sub-validators call lancarException on the
    // same ve, so an exception raised partway through also carries the messages added before it.
    public void validar(DadosPeriodoAquisitivo dadosPeriodoAquisitivo, DadosConfiguracaoPeriodoAquisitivo dadosConfiguracaoPeriodoAquisitivo) throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();

        RhRequisicaoTramiteEntity ultimoTramite = ultimoTramite();

        // A description is required when the latest step has none and it is either INDEFERIDO, or
        // EM_ANALISE on a type that does not allow a blank message. Cash-only licença-prêmio
        // requests are exempt. These comparisons are case-sensitive.
        if (ultimoTramite != null && EloStringUtils.isEmpty(ultimoTramite.getDescricao()) && ((SituacaoRequisicaoEnum.EM_ANALISE.getSigla().equals(ultimoTramite.getSituacao()) && !permiteSalvarSemDescricao()) || (SituacaoRequisicaoEnum.INDEFERIDO.getSigla().equals(ultimoTramite.getSituacao()))) && !isSomentePecuniaLicencaPremio()) {
            ve.adicionarMensagem("Informe a descrição.");
        }
        // Date checks are skipped for time-clock requests, cash-only licença-prêmio requests, and
        // steps that are authorizing or rejecting the request.
        if (!tipoRequisicao.isRequisicaoControlePonto() && !isSomentePecuniaLicencaPremio() && !autorizandoOuIndeferindoRequisicao(ultimoTramite)) {
            validarDatas(ve);
        }
        // When the latest step is AUTORIZADO or INDEFERIDO, the request data is not re-validated;
        // only the description rule above still applies.
        if (!autorizandoOuIndeferindoRequisicao(ultimoTramite)) {
            validarTipoRequisicao(ve);
            validarDadosLicencaLuto(ve);
            validarPeriodoAquisitivo(ve, dadosPeriodoAquisitivo, dadosConfiguracaoPeriodoAquisitivo);
            validarDiasAfastamentos(ve);
            validarNomeacaoFuncao(ve);
            validarCamposAuxilioCreche(ve);
            validarCamposAuxilioSaude(ve);
        }

        ve.lancarException();
    }

    // Applies the type's day range to afastamento requests. A count of zero, meaning no dates and
    // no extra days, skips the check.
    private void validarDiasAfastamentos(ValidacaoException ve) throws ValidacaoException {
        if (!isAlgumTipoMovimentacaoAfastamento()) return;

        int quantidadeDias = getQuantidadeDias();

        if (quantidadeDias == 0) return;

        // The range is applied only when diasMinimo is set. With minimum 1 and maximum 15, a
        // 20-day request gets the message "entre 1 e 15".
        if (getTipoRequisicao().getDiasMinimo() != null && (quantidadeDias < tipoRequisicao.getDiasMinimo() || quantidadeDias > tipoRequisicao.getDiasMaximo())) {
            ve.adicionarMensagem(String.format("Quantidade de dias deve estar entre %d e %d.", tipoRequisicao.getDiasMinimo(), tipoRequisicao.getDiasMaximo()));
        }
    }

    // For bereavement leave, requires both the relative's degree and the name of the deceased
    // before the check raises.
    private void validarDadosLicencaLuto(ValidacaoException ve) throws ValidacaoException {
        if (!isTipoRequisicaoLicencaLuto()) return;

        if (rhAfastamentoGrauParentesco == null) {
            ve.adicionarMensagem("Por favor, selecione o grau de parentesco do falecido.");
        }
        if (EloStringUtils.isEmpty(nome)) {
            ve.adicionarMensagem("Por favor, informe o nome do falecido.");
        }

        ve.lancarException();
    }

    // For commissioned-function appointments, a funcao must be chosen.
    private void validarNomeacaoFuncao(ValidacaoException ve) throws ValidacaoException {
        if (!this.tipoRequisicao.isNomeacaoFuncaoGratificada()) {
            return;
        }
        if (this.funcao == null) {
            ve.adicionarMensagem("Por favor, informe a função!");
        }
        ve.lancarException();
    }

    // Only ferias and licença-prêmio requests go through these checks: completeness of the period,
    // the remaining balance, and then the minimum size of each portion.
    private void validarPeriodoAquisitivo(ValidacaoException ve, DadosPeriodoAquisitivo dadosPeriodoAquisitivo, DadosConfiguracaoPeriodoAquisitivo dadosConfiguracaoPeriodoAquisitivo ) throws ValidacaoException {
        if (!isTipoRequisicaoFerias() && !isTipoRequisicaoLicencaPremio()) {
            return;
        }

        validarPeriodoAquisitivoCompleto(ve, dadosPeriodoAquisitivo);
        validarQuantidadeDiasRequeridos(ve, dadosPeriodoAquisitivo);
        validarQuantidadeDiasMinimoPeriodoAquisitivo(ve, dadosPeriodoAquisitivo, dadosConfiguracaoPeriodoAquisitivo);
    }

    // Handles requests shorter than the configured minimum. If the balance still equals the
    // maximum, this is the first portion and is rejected. Otherwise a short request passes only
    // when it takes exactly the remaining balance. Example with minimum 10 and maximum 30: balance
    // 30 and 5 days requested fails as the first portion; balance 12 and 5 days fails as the
    // second; balance 5 and 5 days passes.
    private void validarQuantidadeDiasMinimoPeriodoAquisitivo(ValidacaoException ve, DadosPeriodoAquisitivo dadosPeriodoAquisitivo, DadosConfiguracaoPeriodoAquisitivo dadosConfiguracaoPeriodoAquisitivo) throws ValidacaoException {
    	int quantidadeDias = getQuantidadeDias();

        if (quantidadeDias < dadosConfiguracaoPeriodoAquisitivo.getMinimoDiasPorPeriodo()  && !isSomentePecuniaLicencaPremio()) {
            if (dadosPeriodoAquisitivo.getSaldoDias().compareTo(dadosConfiguracaoPeriodoAquisitivo.getQuantidadeMaximaDias()) == 0) {
                ve.adicionarMensagem(String.format("%s %s %s",
                        "A primeira parcela de " + tipoRequisicao.getDescricao() + " não pode ter menos de",
                        dadosConfiguracaoPeriodoAquisitivo.getMinimoDiasPorPeriodo(),
                        "dias."));
            } else if (quantidadeDias < dadosPeriodoAquisitivo.getSaldoDias()) {
                ve.adicionarMensagem(String.format("%s %s %s",
                        "A segunda parcela de " + tipoRequisicao.getDescricao() + " não pode ter menos de",
                        dadosConfiguracaoPeriodoAquisitivo.getMinimoDiasPorPeriodo(),
                        "dias. Somente é possível requerer o saldo restante."));
            }
        }

        ve.lancarException();
    }

    // Rejects a request for more days than the remaining balance, with dates, cash days and banked
    // days counted together by getQuantidadeDias.
    private void validarQuantidadeDiasRequeridos(ValidacaoException ve, DadosPeriodoAquisitivo dadosPeriodoAquisitivo) {
        int diasRequeridos = getQuantidadeDias();
        if (diasRequeridos > dadosPeriodoAquisitivo.getSaldoDias()) {
            ve.adicionarMensagem(String.format("Total de dias requeridos(%d) deve ser menor ou igual ao saldo restante(%d)", diasRequeridos, dadosPeriodoAquisitivo.getSaldoDias()));
        }
    }

    // Rejects a start date before the end of the acquisition period, unless that period uses
    // assegura. The check is skipped when no start date is set.
    private void validarPeriodoAquisitivoCompleto(ValidacaoException ve, DadosPeriodoAquisitivo dadosPeriodoAquisitivo) throws ValidacaoException {
        Date dataAquisitivoFinal = dadosPeriodoAquisitivo.getDataAquisitivoFinal();
        if (this.dataInicio != null && !dadosPeriodoAquisitivo.isUtilizaAssegura() && EloDateUtils.isBeforeOnlyDate(dataInicio, dataAquisitivoFinal)
                && this.dataInicio != null) {
            ve.adicionarMensagem("O período aquisitivo de " + tipoRequisicao.getDescricao() + " não está completo.");
        }
        ve.lancarException();
    }

    // When the type allows only one open request at a time, the facade is asked whether another
    // one is in progress.
    private void validarTipoRequisicao(ValidacaoException ve) throws ValidacaoException {
        if (tipoRequisicao == null) {
            ve.adicionarMensagem("Informe o Tipo da Requisição.");
        } else if (SimNaoEnum.getSimShortText().equalsIgnoreCase(tipoRequisicao.getUnicaPorVez())) {
            try {
                boolean existeOutrasRequisicoesDoMesmoTipoEmAberto = existeOutrasRequisicoesDoMesmoTipoEmAberto();
                if (existeOutrasRequisicoesDoMesmoTipoEmAberto) {
                    ve.adicionarMensagem("Já existe uma Requisição do tipo " + tipoRequisicao.getDescricao() + " em andamento.");
                }
            } catch (BaseException e) {
                ve.adicionarMensagem("Não foi possível verificar se existe outras requisições de " + tipoRequisicao.getDescricao() + " em aberto. ");
            }
        }
        ve.lancarException();
    }

    // Resolves FacadeRequisicao from the Spring context on each call and asks about open requests
    // of this employee and type.
    private boolean existeOutrasRequisicoesDoMesmoTipoEmAberto() throws BaseException {
        return SpringContext.getBean(FacadeRequisicao.class).existeRequisicoesEmAbertoPorTipoMatricula(this.rhFuncionario, this.tipoRequisicao);
    }

    // Types that render no dates skip all date checks. The start date is checked only when
    // informaData is exactly "A" or "I". The end date is always passed to validarDataFinal, which
    // applies its own gating.
    private void validarDatas(ValidacaoException ve) throws ValidacaoException {
        if (!tipoRequisicao.renderizaData()) return;

        if (tipoRequisicao.getInformaData().equals("A") || tipoRequisicao.getInformaData().equals("I")) {
            validarDataInicial(ve);
        }
        validarDataFinal(ve);
        ve.lancarException();
    }

    // Requires a start date. When the type does not allow retroactive dates, a start date before
    // today, compared by date only, is also rejected.
    private void validarDataInicial(ValidacaoException ve) {
        if (this.dataInicio == null) {
            ve.adicionarMensagem("Informe a Data de Início.");
        } else if (Objects.nonNull(getTipoRequisicao()) && !getTipoRequisicao().permiteDataRetroativa() && EloDateUtils.isBeforeOnlyDate(this.dataInicio, new Date())) {
            ve.adicionarMensagem("A data inicial não pode ser anterior a hoje.");
        }
    }

    // These habilitar… methods decide which date inputs are enabled. validarDataFinal reuses
    // habilitarDataFim, so the end-date rules apply only when the end date is enabled.
    public boolean habilitarDatas() {
        return tipoRequisicao != null && tipoRequisicao.renderizaData();
    }

    // The end date is enabled for informaData "A", compared case-insensitively, and for
    // termination and exoneration requests.
    public boolean habilitarDataFim() {
        return tipoRequisicao != null && ("A".equalsIgnoreCase(tipoRequisicao.getInformaData()) || tipoRequisicao.isRequisicaoTerminoMovimentacao()
                || tipoRequisicao.isRequisicaoExoneracaoNomeacao());
    }

    // The start date is disabled for termination and exoneration requests, where only the end date
    // is entered.
    public boolean habilitarDataInicio() {
        return Objects.nonNull(tipoRequisicao) && !this.tipoRequisicao.isRequisicaoTerminoMovimentacao() && !this.tipoRequisicao.isRequisicaoExoneracaoNomeacao();
    }

    // Runs only when the end date is enabled and the type requires it.
    private void validarDataFinal(ValidacaoException ve) {
        if (!habilitarDataFim()) {
            return;
        }
        if (tipoRequisicao.exigeDataFim()) {
            if (dataFim == null) {
                ve.adicionarMensagem("Informe a Data de Término.");
            } else if (dataFim != null) {
                int dias = EloDateUtils.daysBetween(dataInicio, dataFim);
                // The day limit comes from TipoRequisicaoEnum by the type's code. A limit of zero
                // or less means no limit. With a limit of 5, a period for which daysBetween
                // returns 7 is rejected.
                int limiteDiasTipoRequisicao = TipoRequisicaoEnum.diasFromCodigo(tipoRequisicao.getId().getTipoRequisicaoPortalRh());
                if (limiteDiasTipoRequisicao > 0 && dias > limiteDiasTipoRequisicao) {
                    ve.adicionarMensagem("O período não pode ultrapassar " + limiteDiasTipoRequisicao + " dias.");
                }
                // Reports an end date that falls before the start date, compared by date only.
                if (EloDateUtils.isBeforeOnlyDate(dataFim, dataInicio)) {
                    ve.adicionarMensagem("A data inicial não pode ser maior que a data final.");
                }
            }
        }
    }

    // Counts the date range inclusively and adds cash and banked days. If daysBetween gives 9 for
    // the 1st to the 10th, the +1 makes 10, and 5 diasPecunia brings the total to 15. With either
    // date missing, only the extra days count.
    public int getQuantidadeDias() {
        int diasEntreDatas = 0;

        if (!Objects.isNull(this.dataInicio) && !Objects.isNull(this.dataFim)) {
            diasEntreDatas = EloDateUtils.daysBetween(this.dataInicio, this.dataFim) + 1;
        }

        return diasEntreDatas + EloNumberUtils.longToInteger(this.diasPecunia) + EloNumberUtils.longToInteger(this.diasBancoFerias);
    }

    // True when a ferias, licença-prêmio or afastamento type also has a non-empty default
    // description.
    public boolean mensagemPadraoPersonalizada() {
        return (isTipoRequisicaoFerias() || isTipoRequisicaoLicencaPremio() || isAlgumTipoMovimentacaoAfastamento()) && !EloStringUtils.isEmpty(tipoRequisicao.getDescricaoPadrao());
    }

    // Case-sensitive check that the step is AUTORIZADO or INDEFERIDO. validar uses it to skip the
    // data checks during those transitions.
    private boolean autorizandoOuIndeferindoRequisicao(RhRequisicaoTramiteEntity tramite) {
        return tramite != null && (SituacaoRequisicaoEnum.AUTORIZADO.getSigla().equals(tramite.getSituacao()) || SituacaoRequisicaoEnum.INDEFERIDO.getSigla().equals(tramite.getSituacao()));
    }

    public boolean isTipoRequisicaoLicencaSemVencimentos() {
        if (tipoRequisicao != null && tipoRequisicao.getTipoMovimentacaoFolha() != null) {
            return tipoRequisicao.getTipoMovimentacaoFolha().isLicencaSemVencimentos();
        }
        return false;
    }
    
    public boolean isTipoRequisicaoLicencaMaternidade() {
        if (tipoRequisicao != null && tipoRequisicao.getTipoMovimentacaoFolha() != null) {
            return tipoRequisicao.getTipoMovimentacaoFolha().isLicencaMaternidade();
        }
        return false;
    }
    
    public boolean isTipoRequisicaoLicencaTratamentoSaude() {
        if (tipoRequisicao != null && tipoRequisicao.getTipoMovimentacaoFolha() != null) {
            return tipoRequisicao.getTipoMovimentacaoFolha().isLicencaTratamentoSaude();
        }
        return false;
    }
    
    public boolean isTipoRequisicaoLicencaOutras() {
        if (tipoRequisicao != null && tipoRequisicao.getTipoMovimentacaoFolha() != null) {
            return tipoRequisicao.getTipoMovimentacaoFolha().isLicencaOutras();
        }
        return false;
    }
    
    public boolean isTipoRequisicaoCertidaoTempoServico() {
        if (tipoRequisicao != null && tipoRequisicao.getTipoMovimentacaoFolha() != null) {
            return tipoRequisicao.getTipoMovimentacaoFolha().isCertidaoTempoServico();
        }
        return false;
    }

    public boolean isTipoRequisicaoNomeacao(){
        if((Objects.nonNull(this.tipoRequisicao)) && (Objects.nonNull(this.tipoRequisicao.getTipoMovimentacaoFolha()))){
            return tipoRequisicao.getTipoMovimentacaoFolha().isNomeacaoFuncaoGratificada();
        }
        return false;
    }
    
	// Returns an empty string instead of null, so callers can use the CID without a null check.
	public String getCid() {
		return this.cid != null ? this.cid : "";
	}
	
	// Asks FacadeRequisicao, taken from the Spring context, who handles the next step for this
	// request key.
	public Long responsavelProximoTramite() throws BaseException {
        return SpringContext.getBean(FacadeRequisicao.class).responsavelProximoTramite(this.id);
    }

    // Picks the type's flow entry at index tramites.size() - 1. With 2 steps and 3 flows it
    // returns flow index 1. When the steps outnumber the flows, or there are no flows, it returns
    // null.
    public RhTipoRequisicaoFluxoEntity proximoFluxo() {
        if (!EloListUtils.safeIsEmpty(tipoRequisicao.getFluxos()) && this.tramites.size() - 1 < tipoRequisicao.getFluxos().size()) {
            return tipoRequisicao.getFluxos().get(this.tramites.size() - 1);
        }

        return null;
    }
    
    // A licença-prêmio request made only for cash: no dates, positive diasPecunia, and a type with
    // a positive licencaPremio. Several checks in validar exempt this case.
    private boolean isSomentePecuniaLicencaPremio() {
        return dataInicio == null && dataFim == null && EloNumberUtils.isBiggerThanZero(diasPecunia) && EloNumberUtils.isBiggerThanZero(this.tipoRequisicao.getLicencaPremio());
    }

	public boolean isTipoRequisicaoLicencaAcidenteTrabalho() {
		if (this.tipoRequisicao != null && this.tipoRequisicao.getTipoMovimentacaoFolha() != null) {
			return this.tipoRequisicao.getTipoMovimentacaoFolha().isLicencaAcidenteTrabalho();
		}
		return false;
	}

    // A designation: a commissioned-function appointment whose gratification type is "D", compared
    // case-insensitively.
    public boolean isTipoRequisicaoDesigna(){
        if((Objects.nonNull(this.tipoRequisicao)) && (Objects.nonNull(this.tipoRequisicao.getTipoMovimentacaoFolha()))){
            return tipoRequisicao.getTipoMovimentacaoFolha().isNomeacaoFuncaoGratificada()
                    && this.tipoRequisicao.getTipoGratificacao().equalsIgnoreCase("D");
        }
        return false;
    }

    public boolean exibirObservacoes() {
        return SimNaoEnum.equalSim(this.tipoRequisicao.getExibeObservacoes());
    }

    // Keeps the input as typed in cnpjEscolaComMascara and stores the stripped form. For example,
    // "11.222.333/0001-44" is stored as "11222333000144".
    public void setCnpjEscola(String cnpjEscola) {
        cnpjEscolaComMascara = cnpjEscola;
        this.cnpjEscola = removerMascara(cnpjEscola);
    }

    // Removes only dots, hyphens and slashes; any other character stays.
    private String removerMascara(String cnpj) {
        return cnpj.replace(".", "").replace("-", "").replace("/", "");
    }

    // For day-care benefit requests, requires a dependant, a non-negative year, and the school's
    // CNPJ and name.
    private void validarCamposAuxilioCreche(ValidacaoException ve) {
        if (isRequisicaoBeneficioAuxilioCreche()) {
            if (Objects.isNull(dependente)) {
                ve.adicionarMensagem("Informe o dependente!");
            }
            if (anoCompetencia == null || anoCompetencia < 0) {
                ve.adicionarMensagem("Informe o exercício!");
            }
            if (EloStringUtils.isEmpty(cnpjEscola)) {
                ve.adicionarMensagem("Informe o CNPJ da escola!");
            }
            if (EloStringUtils.isEmpty(nomeEscola)) {
                ve.adicionarMensagem("Informe o nome da escola");
            }
        }
    }

    private void validarCamposAuxilioSaude(ValidacaoException ve) {
        if (isRequisicaoBeneficioAuxilioSaude()) {
            // Health-benefit requests limited to the holder need no dependant; the other fields
            // are always required.
            if (!isRequisicaoBeneficioSomenteTitular() && Objects.isNull(dependente)) {
                ve.adicionarMensagem("Informe o dependente!");
            }
            if (anoCompetencia == null || anoCompetencia < 0) {
                ve.adicionarMensagem("Informe o exercício!");
            }
            if (EloStringUtils.isEmpty(planoSaude)) {
                ve.adicionarMensagem("Informe o plano de saúde!");
            }
            // The monthly fee must be positive, so zero counts as missing.
            if (!EloNumberUtils.isBiggerThanZero(valorMensalidade)) {
                ve.adicionarMensagem("Informe o valor da mensalidade!");
            }
        }
    }
    
    public boolean isTipoRequisicaoControlePonto() {
        return tipoRequisicao != null && tipoRequisicao.isRequisicaoControlePonto();
    }
    
    public boolean isTipoRequisicaoEscalaMembro() {
        return tipoRequisicao != null && tipoRequisicao.isRequisicaoEscalaMembros();
    }

    // Both benefit checks dereference tipoRequisicao and its beneficio without guards. Call them
    // only on requests with a benefit type.
    public Boolean isRequisicaoBeneficioAuxilioSaude() {
        return this.tipoRequisicao.isRequisicaoBeneficio() && this.tipoRequisicao.getBeneficio().isTipoBeneficioAuxilioSaude();
    }

    public Boolean isRequisicaoBeneficioAuxilioCreche() {
        return this.tipoRequisicao.isRequisicaoBeneficio() && this.tipoRequisicao.getBeneficio().isTipoBeneficioAuxilioCreche();
    }

    // True only for benefit types whose somenteTitularBeneficio flag is Sim.
    public Boolean isRequisicaoBeneficioSomenteTitular() {
        return this.tipoRequisicao.isRequisicaoBeneficio() && SimNaoEnum.equalSim(this.tipoRequisicao.getSomenteTitularBeneficio());
    }

    public Boolean isRequisicaoResolucao() {
        return Objects.nonNull(tipoRequisicao) && tipoRequisicao.isResolucao();
    }

    // A resolution request whose cabinet setup is for ferias. The movement type is compared with
    // the FERIAS value.
    public Boolean isRequisicaoResolucaoFerias() {
        return isRequisicaoResolucao()
                && getTipoRequisicao().getParametrizacaoGabinete().getTipoMovimentacao().equals(TipoMovimentacaoFolhaEnum.FERIAS.getTipoMovimentacao());
    }

    // Combines the same eight fields that equals compares, keeping the two consistent. Hashing
    // includes the tramites and pontos lists, which touches the lazy collections.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ( (dataCadastro == null) ? 0 : dataCadastro.hashCode() );
        result = prime * result + ( (dataFim == null) ? 0 : dataFim.hashCode() );
        result = prime * result + ( (dataInicio == null) ? 0 : dataInicio.hashCode() );
        result = prime * result + ( (id == null) ? 0 : id.hashCode() );
        result = prime * result + ( (rhFuncionario == null) ? 0 : rhFuncionario.hashCode() );
        result = prime * result + ( (tipoRequisicao == null) ? 0 : tipoRequisicao.hashCode() );
        result = prime * result + ( (tramites == null) ? 0 : tramites.hashCode() );
        result = prime * result + ( (pontos == null) ? 0 : pontos.hashCode() );
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if ( this == obj )
            return true;
        if ( obj == null )
            return false;
        // Exact class equality means an instance of a subclass or proxy class never equals a plain
        // instance, even with equal fields.
        if ( getClass() != obj.getClass() )
            return false;
        RhRequisicaoEntity other = (RhRequisicaoEntity) obj;
        // Each field is compared in a null-safe way: two nulls match, and a null against a value
        // does not.
        if ( dataCadastro == null ) {
            if ( other.dataCadastro != null )
                return false;
        } else if ( !dataCadastro.equals(other.dataCadastro) )
            return false;
        if ( dataFim == null ) {
            if ( other.dataFim != null )
                return false;
        } else if ( !dataFim.equals(other.dataFim) )
            return false;
        if ( dataInicio == null ) {
            if ( other.dataInicio != null )
                return false;
        } else if ( !dataInicio.equals(other.dataInicio) )
            return false;
        if ( id == null ) {
            if ( other.id != null )
                return false;
        } else if ( !id.equals(other.id) )
            return false;
        if ( rhFuncionario == null ) {
            if ( other.rhFuncionario != null )
                return false;
        } else if ( !rhFuncionario.equals(other.rhFuncionario) )
            return false;
        if ( tipoRequisicao == null ) {
            if ( other.tipoRequisicao != null )
                return false;
        } else if ( !tipoRequisicao.equals(other.tipoRequisicao) )
            return false;
        if ( tramites == null ) {
            if ( other.tramites != null )
                return false;
        } else if ( !tramites.equals(other.tramites) )
            return false;
        if ( pontos == null ) {
            if ( other.pontos != null )
                return false;
        } else if ( !pontos.equals(other.pontos) )
            return false;
        return true;
    }
    

}
