/*
 * JPA entity for one row of table tribcadastrogeral, identified by a composite key of code and
 * type, holding address, exemption, bank and logical-deletion columns plus links to neighbourhood,
 * street, person, a mobiliary record, exemptions and owners. toCadastroGeralVo turns it into a
 * CadastroGeralVo: it needs idUnico, copies the key and person, maps the text flags to booleans,
 * adds mobiliary data only when isMobiliario holds, then adds the person's addresses. Instances
 * come either from the no-argument constructor, which JPA uses, or from novoCadastro, the Builder
 * setters and criar, which calls the private constructor. Equality and hashing use only the
 * composite key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.syslog.annotation.EnableSyslog;
import br.com.ralronex.tributacao.domain.CadastroGeral;
import br.com.ralronex.tributacao.domain.vo.CadastroGeralVo;
import br.com.ralronex.tributacao.domain.vo.CadastroGeralVoPK;
import br.com.ralronex.tributacao.domain.vo.EnderecoCadastroVo;
import br.com.ralronex.tributacao.enumerator.EnderecoTipoEnum;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.date.EloDateUtils;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The entity name "CadastroGeral" replaces the class name in JPQL queries, so queries must name
 * the entity CadastroGeral and not CadastroGeralAiseEntity.
 */
@Entity(name = "CadastroGeral")
@Table(name = "tribcadastrogeral")
@EnableSyslog
public class CadastroGeralAiseEntity implements CadastroGeralAiseDef {

	private static final long serialVersionUID = -338885737921103832L;

	/**
	 * Composite key. equals and hashCode depend only on it, and toCadastroGeralVo reads its code
	 * and type, so it must be set before that call.
	 */
	@EmbeddedId
	private CadastroGeralAisePK id;

	private String agencia;
	private BigDecimal anoIsencao;
	private BigDecimal banco;
	private BigDecimal cep;
	private BigDecimal codigoIsencao;
	private String codigosistemaanterior;
	private String complemento;
	private String correspondenciaLocal;
	/**
	 * TIMESTAMP keeps the time of day for dataAlteracao and dataInclusao, while the three DATE
	 * fields below are stored date-only, so any time part they carry is dropped on persistence.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAlteracao;
	@Temporal(TemporalType.DATE)
	private Date dataautorizacao;
	@Temporal(TemporalType.DATE)
	private Date dataexclusaologica;
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInclusao;
	@Temporal(TemporalType.DATE)
	private Date dataRestauracaoLogica;
	private String debitoAutomatico;
	private String englobado;
	/**
	 * Set to "N" by the no-argument constructor; toCadastroGeralVo maps it to a boolean with
	 * SimNaoEnum.equalSim.
	 */
	private String exclusaoLogica;
	private BigDecimal exercicioProcessoisencao;
	private BigDecimal fimIsencao;
	private String identificacao;
	private BigDecimal idVistoria;
	private String imune;
	private String isentoImposto;
	private String isentotaxa;

	private BigDecimal motivoExclusaoLogica;
	private String motivoIsencao;
	private String numero;

	private BigDecimal pessoaCorrespondencia;
	private BigDecimal processoIsencao;
	private Long sequenciaEndereco;
	private String suspensoEmissao;
	/**
	 * Column limited to 15 characters, so longer user names fail or are cut at the database,
	 * depending on the database.
	 */
	@Column(length = 15)
	private String usuario;
	private BigDecimal valorReducaoImposto;
	private BigDecimal valorReducaoTaxa;
	private String vistoriado;
	/**
	 * Read by toCadastroGeralVo as visible unless SimNaoEnum.equalNao matches it, so null or any
	 * other value counts as visible. The Builder has no setter for it, so built entities start
	 * with null.
	 */
	private String visivelNfse;

	/**
	 * Stored in column idcadastrogeraliss. toCadastroGeralVo throws IllegalStateException when it
	 * is null and builds the VO key from it.
	 */
	@Column(name = "idcadastrogeraliss")
	private Long idUnico;

	/**
	 * The neighbourhood join reuses the bairro and cidade columns but is neither insertable nor
	 * updatable, so setBairro changes no stored column. cidade is written only through the
	 * logradouro join below, because JPA allows one writable mapping per column. MERGE cascades
	 * merging this entity to the neighbourhood.
	 */
	@ManyToOne(cascade = CascadeType.MERGE)
	@JoinColumns({ @JoinColumn(name = "bairro", referencedColumnName = "bairro", insertable = false, updatable = false),
			@JoinColumn(name = "cidade", referencedColumnName = "cidade", insertable = false, updatable = false) })
	private BairroEntity bairro;

	/**
	 * Writable join: setting logradouro determines the stored cidade and logradouro columns, which
	 * the read-only bairro join also reads.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "cidade", referencedColumnName = "cidade"),
			@JoinColumn(name = "logradouro", referencedColumnName = "logradouro") })
	private LogradouroEntity logradouro;

	/**
	 * REFRESH only: refreshing this entity also refreshes the person, but persist, merge and
	 * remove do not reach it.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "pessoa", referencedColumnName = "pessoa")
	private PessoaEntity pessoa;

	/**
	 * Inverse side: the mobiliary entity's cadastroGeral field owns the link, so it must point
	 * back here for the link to be stored. ALL cascades persist, merge, remove and refresh to it.
	 */
	@OneToOne(cascade = CascadeType.ALL, mappedBy = "cadastroGeral")
	private CadastroMobiliarioEntity cadastroMobiliario;

	/**
	 * Inverse side keyed by id.cadastroGeral in the exemption's key, with persist cascaded. There
	 * is no initializer, so getIsencoes can return null until setInsencoes or addInsencao runs.
	 */
	@OneToMany(mappedBy = "id.cadastroGeral", cascade = CascadeType.PERSIST)
	private List<CadastroGeralIsencaoEntity> isencoes;

	/**
	 * Field initializers run in every constructor, so the Builder path also gets an empty list
	 * here. orphanRemoval deletes owners removed from this list of a managed entity.
	 */
	@OneToMany(mappedBy = "id.cadastroGeral", cascade = CascadeType.PERSIST, orphanRemoval = true)
	private List<ProprietarioEntity> proprietarios = new ArrayList<>();

	/**
	 * No-argument constructor used by JPA. It is the only place exclusaoLogica defaults to "N";
	 * the Builder path does not pass through it.
	 */
	public CadastroGeralAiseEntity() {
		this.exclusaoLogica = "N";
	}

	@Override
	public CadastroGeralAisePK getId() {
		return this.id;
	}

	@Override
	public void setId(CadastroGeralAisePK id) {
		this.id = id;
	}

	public String getAgencia() {
		return this.agencia;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public BigDecimal getAnoIsencao() {
		return this.anoIsencao;
	}

	public void setAnoIsencao(BigDecimal anoIsencao) {
		this.anoIsencao = anoIsencao;
	}

	public BairroEntity getBairro() {
		return this.bairro;
	}

	public void setBairro(BairroEntity bairro) {
		this.bairro = bairro;
	}

	public BigDecimal getBanco() {
		return this.banco;
	}

	public void setBanco(BigDecimal banco) {
		this.banco = banco;
	}

	public BigDecimal getCep() {
		return this.cep;
	}

	public void setCep(BigDecimal cep) {
		this.cep = cep;
	}

	public BigDecimal getCodigoIsencao() {
		return this.codigoIsencao;
	}

	public void setCodigoIsencao(BigDecimal codigoIsencao) {
		this.codigoIsencao = codigoIsencao;
	}

	public String getCodigosistemaanterior() {
		return this.codigosistemaanterior;
	}

	public void setCodigosistemaanterior(String codigosistemaanterior) {
		this.codigosistemaanterior = codigosistemaanterior;
	}

	public String getComplemento() {
		return this.complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public String getCorrespondenciaLocal() {
		return this.correspondenciaLocal;
	}

	public void setCorrespondenciaLocal(String correspondenciaLocal) {
		this.correspondenciaLocal = correspondenciaLocal;
	}

	public Date getDataautorizacao() {
		return this.dataautorizacao;
	}

	public void setDataautorizacao(Date dataautorizacao) {
		this.dataautorizacao = dataautorizacao;
	}

	public Date getDataexclusaologica() {
		return this.dataexclusaologica;
	}

	public void setDataexclusaologica(Date dataexclusaologica) {
		this.dataexclusaologica = dataexclusaologica;
	}

	public Date getDataAlteracao() {
		return dataAlteracao;
	}

	public void setDataAlteracao(Date dataAlteracao) {
		this.dataAlteracao = dataAlteracao;
	}

	/**
	 * @return the dataInclusao
	 */
	public Date getDataInclusao() {
		return dataInclusao;
	}

	/**
	 * @param dataInclusao the dataInclusao to set
	 */
	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	/**
	 * Overload for Timestamp arguments; Timestamp is a Date subclass, so it stores the same value
	 * the Date overload would.
	 */
	public void setDataInclusao(Timestamp dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	/**
	 * @return the dataRestauracaoLogica
	 */
	public Date getDataRestauracaoLogica() {
		return dataRestauracaoLogica;
	}

	/**
	 * @param dataRestauracaoLogica the dataRestauracaoLogica to set
	 */
	public void setDataRestauracaoLogica(Date dataRestauracaoLogica) {
		this.dataRestauracaoLogica = dataRestauracaoLogica;
	}

	public String getDebitoAutomatico() {
		return this.debitoAutomatico;
	}

	public void setDebitoAutomatico(String debitoAutomatico) {
		this.debitoAutomatico = debitoAutomatico;
	}

	public String getEnglobado() {
		return this.englobado;
	}

	public void setEnglobado(String englobado) {
		this.englobado = englobado;
	}

	public String getExclusaoLogica() {
		return this.exclusaoLogica;
	}

	public void setExclusaoLogica(String exclusaoLogica) {
		this.exclusaoLogica = exclusaoLogica;
	}

	public BigDecimal getExercicioProcessoisencao() {
		return this.exercicioProcessoisencao;
	}

	public void setExercicioProcessoisencao(BigDecimal exercicioProcessoisencao) {
		this.exercicioProcessoisencao = exercicioProcessoisencao;
	}

	public BigDecimal getFimIsencao() {
		return this.fimIsencao;
	}

	public void setFimIsencao(BigDecimal fimIsencao) {
		this.fimIsencao = fimIsencao;
	}

	public String getIdentificacao() {
		return this.identificacao;
	}

	public void setIdentificacao(String identificacao) {
		this.identificacao = identificacao;
	}

	public BigDecimal getIdVistoria() {
		return this.idVistoria;
	}

	public void setIdVistoria(BigDecimal idVistoria) {
		this.idVistoria = idVistoria;
	}

	public String getImune() {
		return this.imune;
	}

	public void setImune(String imune) {
		this.imune = imune;
	}

	public String getIsentoImposto() {
		return this.isentoImposto;
	}

	public void setIsentoImposto(String isentoImposto) {
		this.isentoImposto = isentoImposto;
	}

	public String getIsentotaxa() {
		return this.isentotaxa;
	}

	public void setIsentotaxa(String isentotaxa) {
		this.isentotaxa = isentotaxa;
	}

	public LogradouroEntity getLogradouro() {
		return this.logradouro;
	}

	public void setLogradouro(LogradouroEntity logradouro) {
		this.logradouro = logradouro;
	}

	public BigDecimal getMotivoExclusaoLogica() {
		return motivoExclusaoLogica;
	}

	public void setMotivoExclusaoLogica(BigDecimal motivoExclusaoLogica) {
		this.motivoExclusaoLogica = motivoExclusaoLogica;
	}

	public String getMotivoIsencao() {
		return this.motivoIsencao;
	}

	public void setMotivoIsencao(String motivoIsencao) {
		this.motivoIsencao = motivoIsencao;
	}

	public String getNumero() {
		return this.numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public PessoaEntity getPessoa() {
		return this.pessoa;
	}

	public void setPessoa(PessoaEntity pessoa) {
		this.pessoa = pessoa;
	}

	public BigDecimal getPessoaCorrespondencia() {
		return this.pessoaCorrespondencia;
	}

	public void setPessoaCorrespondencia(BigDecimal pessoaCorrespondencia) {
		this.pessoaCorrespondencia = pessoaCorrespondencia;
	}

	public BigDecimal getProcessoIsencao() {
		return this.processoIsencao;
	}

	public void setProcessoIsencao(BigDecimal processoIsencao) {
		this.processoIsencao = processoIsencao;
	}

	public Long getSequenciaEndereco() {
		return sequenciaEndereco;
	}

	public void setSequenciaEndereco(Long sequenciaEndereco) {
		this.sequenciaEndereco = sequenciaEndereco;
	}

	public String getSuspensoEmissao() {
		return this.suspensoEmissao;
	}

	public void setSuspensoEmissao(String suspensoEmissao) {
		this.suspensoEmissao = suspensoEmissao;
	}

	public String getUsuario() {
		return this.usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public BigDecimal getValorReducaoImposto() {
		return this.valorReducaoImposto;
	}

	public void setValorReducaoImposto(BigDecimal valorReducaoImposto) {
		this.valorReducaoImposto = valorReducaoImposto;
	}

	public BigDecimal getValorReducaoTaxa() {
		return this.valorReducaoTaxa;
	}

	public void setValorReducaoTaxa(BigDecimal valorReducaoTaxa) {
		this.valorReducaoTaxa = valorReducaoTaxa;
	}

	public String getVistoriado() {
		return this.vistoriado;
	}

	public void setVistoriado(String vistoriado) {
		this.vistoriado = vistoriado;
	}

	public String getVisivelNfse() {
		return visivelNfse;
	}

	public void setVisivelNfse(String visivelNfse) {
		this.visivelNfse = visivelNfse;
	}

	public Long getIdUnico() {
		return idUnico;
	}

	public void setIdUnico(Long idUnico) {
		this.idUnico = idUnico;
	}

	public List<CadastroGeralIsencaoEntity> getIsencoes() {
		return isencoes;
	}

	public void setInsencoes(List<CadastroGeralIsencaoEntity> insencoes) {
		this.isencoes = insencoes;
	}

	public CadastroMobiliarioEntity getCadastroMobiliario() {
		return cadastroMobiliario;
	}

	public void setCadastroMobiliario(CadastroMobiliarioEntity cadastroMobiliario) {
		this.cadastroMobiliario = cadastroMobiliario;
	}

	public List<ProprietarioEntity> getProprietarios() {
		return proprietarios;
	}

	public void setProprietarios(List<ProprietarioEntity> proprietarios) {
		this.proprietarios = proprietarios;
	}

	/**
	 * Skips an owner already in the list according to ProprietarioEntity.equals. The list is the
	 * inverse side, so the owner's key must reference this entity for the row to be linked.
	 */
	public void addProprietario(ProprietarioEntity proprietario) {
		if (!proprietarios.contains(proprietario)) {
			proprietarios.add(proprietario);
		}
	}

	/**
	 * Builds the VO in a fixed order: idUnico check, key, person, flags, mobiliary data,
	 * addresses. For example, exclusaoLogica "N" gives exclusaoLogica false, and visivelNfse null
	 * gives visivelNfse true. Exceptions from the address-type lookup abort the whole conversion.
	 */
	public CadastroGeralVo toCadastroGeralVo() {

		if (this.idUnico == null) {
			throw new IllegalStateException("Cadastro geral inconsistente. [Não possui IDUNICO]");
		}

		CadastroGeralVo cadastroGeralVo = new CadastroGeralVo();
		// The VO key is first created from idUnico, then its inscription number and type are
		// overwritten from the composite key, so id must not be null here.
		cadastroGeralVo.setCadastroGeralVoPK(CadastroGeralVoPK.newFrom(idUnico));

		cadastroGeralVo.getCadastroGeralVoPK().setInscricaoMunicipalAsLong(id.getCodigo());
		cadastroGeralVo.getCadastroGeralVoPK().setTipoCadastro(id.getTipo());

		// Without a person, no PessoaVo is set, and no addresses are added later either.
		if (Objects.nonNull(pessoa)) {
			cadastroGeralVo.setPessoaVo(pessoa.toPessoaVo());
		}

		cadastroGeralVo.setExclusaoLogica(SimNaoEnum.equalSim(exclusaoLogica));
		cadastroGeralVo.setVisivelNfse(!SimNaoEnum.equalNao(visivelNfse));

		toCadastroGeralVoMobiliario(cadastroGeralVo);

		toCadastroGeralVoEnderecos(cadastroGeralVo);

		return cadastroGeralVo;
	}

	/**
	 * Runs only when the person exists and has at least one address; otherwise the VO's address
	 * list is left untouched. Each EnderecoPessoaEntity becomes one EnderecoCadastroVo, in the
	 * person's address order.
	 */
	private void toCadastroGeralVoEnderecos(CadastroGeralVo cadastroGeralVo) {
		if (Objects.nonNull(pessoa) && pessoa.getEnderecos() != null && pessoa.getEnderecos().size() > 0) {

			List<EnderecoCadastroVo> listaEnderecosCadastroVo = new ArrayList<>();

			for (EnderecoPessoaEntity entity : pessoa.getEnderecos()) {

				EnderecoCadastroVo enderecoCadastroVo = new EnderecoCadastroVo();
				// The address id is the sequence from the address key, and the person id comes
				// from the person in that same key.
				enderecoCadastroVo.setId(entity.getId().getSequencia());
				enderecoCadastroVo.setIdPessoa(entity.getId().getPessoa().getId());

				if (Objects.nonNull(entity.getBairro())) {
					enderecoCadastroVo.setBairro(entity.getBairro().toBairroVo());
					// The city is taken from the neighbourhood's key, so an address without a
					// neighbourhood gets neither a neighbourhood nor a city.
					enderecoCadastroVo.setCidadeVo(entity.getBairro().getId().getCidade().toCidadeVo());
				}

				enderecoCadastroVo.setCep(entity.getCep());
				enderecoCadastroVo.setComplemento(entity.getComplemento());

				// The address type goes through getEnderecoTipoEnumById, which throws when the
				// value does not parse or matches no EnderecoTipoEnum, and that failure ends the
				// whole conversion.
				if (Objects.nonNull(entity.getTipoEndereco())) {
					enderecoCadastroVo
							.setEnderecoTipoVo(getEnderecoTipoEnumById(entity.getTipoEndereco()).toEnderecoTipoVo());
				}

				if (Objects.nonNull(entity.getLogradouroEndereco())) {
					enderecoCadastroVo.setLogradouroVo(entity.getLogradouroEndereco().toLogradouroVo());
				}

				enderecoCadastroVo.setNumero(entity.getNumero());

				listaEnderecosCadastroVo.add(enderecoCadastroVo);
			}

			cadastroGeralVo.setEnderecosCadastroVo(listaEnderecosCadastroVo);
		}
	}

	/**
	 * Copies mobiliary data only when isMobiliario is true, that is, when the type is the
	 * mobiliary constant and cadastroMobiliario is present. Each optional date, licence and
	 * legal-nature value is copied only when non-null, so the VO keeps its defaults for missing
	 * ones.
	 */
	private void toCadastroGeralVoMobiliario(CadastroGeralVo cadastroGeralVo) {
		if (isMobiliario()) {
			if (this.cadastroMobiliario.getDataAbertura() != null) {
				cadastroGeralVo.setDataAbertura(EloDateUtils.parseDate(cadastroMobiliario.getDataAbertura()));
			}

			if (this.cadastroMobiliario.getDataAlvara() != null) {
				cadastroGeralVo.setDataAlvara(EloDateUtils.parseDate(cadastroMobiliario.getDataAlvara()));
			}

			if (this.cadastroMobiliario.getNumeroAlvara() != null) {
				// The licence number becomes text through toString.
				cadastroGeralVo.setNumeroAlvara(cadastroMobiliario.getNumeroAlvara().toString());
			}

			if (this.cadastroMobiliario.getDataValidadeAlvara() != null) {
				cadastroGeralVo
						.setDataValidadeAlvara(EloDateUtils.parseDate(this.cadastroMobiliario.getDataValidadeAlvara()));
			}

			if (this.cadastroMobiliario.getNaturezaJuridica() != null) {
				cadastroGeralVo.setNaturezaJuridica(cadastroMobiliario.getNaturezaJuridica().toVo());
			}

			// Copied as is, including null, without the null check the fields above use.
			cadastroGeralVo.setSuperSimples(cadastroMobiliario.getSuperSimples());

			// Only with a current situation are habilitado, descricaoSituacao and isencao set. The
			// situation's type must be non-null, and its id is mapped with
			// ETipoSituacaoMobiliario.forLong.
			SituacaoMobiliarioEntity situacao = cadastroMobiliario.getMobiliarioSituacaoAtual();
			if (situacao != null) {
				TipoSituacaoMobiliarioEntity.ETipoSituacaoMobiliario tipoSituacaoMobiliario = TipoSituacaoMobiliarioEntity.ETipoSituacaoMobiliario
						.forLong(situacao.getTipoSituacaoMobiliario().getId());
				cadastroGeralVo.setHabilitado(tipoSituacaoMobiliario.isHabilitado());
				cadastroGeralVo.setDescricaoSituacao(situacao.getDescricao());
				cadastroGeralVo.setIsencao(tipoSituacaoMobiliario.getIssId());
			}

			// Only the exact value "S" gives true; null, "N" or lowercase "s" give false.
			cadastroGeralVo.setSubstitutoTributario("S".equals(cadastroMobiliario.getSubstituicaoTributaria()));

			if (cadastroMobiliario.getDataEncerramento() != null) {
				cadastroGeralVo.setDataEncerramento(EloDateUtils.parseDate(cadastroMobiliario.getDataEncerramento()));
			}

			// Contracts and CNAEs are appended to the lists the VO getters return, so those lists
			// and the mobiliary collections must be non-null. Calling toCadastroGeralVo builds a
			// new VO, so entries are not added twice.
			for (ContratoSocialEntity contratoSocial : cadastroMobiliario.getContratosSociais()) {
				cadastroGeralVo.getContratosSociais().add(contratoSocial.toContratoSocialVo());
			}

			for (MobiliarioCnaeEntity mobiliarioCnae : cadastroMobiliario.getMobiliarioCnaes()) {
				cadastroGeralVo.getCnaes().add(mobiliarioCnae.getCnaeNacionalVo());
			}
		}
	}

	public boolean isBairroNull() {
		return getBairro() == null;
	}

	/**
	 * Uses only id, for example 31 * 1 + id.hashCode(), or 31 when id is null. setId or a Builder
	 * changing the key after the entity is in a HashSet or HashMap leaves it in the wrong bucket.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	/**
	 * Requires the exact same runtime class, so an instance of a subclass never equals an instance
	 * of this class. Two entities with null ids compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CadastroGeralAiseEntity other = (CadastroGeralAiseEntity) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	/**
	 * Lists the scalar fields and the string forms of bairro, logradouro and pessoa. It leaves out
	 * idUnico, visivelNfse, the mobiliary record, exemptions and owners, and it labels the output
	 * CadastroGeralEntity.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CadastroGeralEntity [id=").append(id).append(", agencia=").append(agencia)
				.append(", anoIsencao=").append(anoIsencao).append(", bairro=").append(bairro).append(", banco=")
				.append(banco).append(", cep=").append(cep).append(", codigoIsencao=").append(codigoIsencao)
				.append(", codigosistemaanterior=").append(codigosistemaanterior).append(", complemento=")
				.append(complemento).append(", correspondenciaLocal=").append(correspondenciaLocal)
				.append(", dataAlteracao=").append(dataAlteracao).append(", dataautorizacao=").append(dataautorizacao)
				.append(", dataexclusaologica=").append(dataexclusaologica).append(", dataInclusao=")
				.append(dataInclusao).append(", dataRestauracaoLogica=").append(dataRestauracaoLogica)
				.append(", debitoAutomatico=").append(debitoAutomatico).append(", englobado=").append(englobado)
				.append(", exclusaoLogica=").append(exclusaoLogica).append(", exercicioProcessoisencao=")
				.append(exercicioProcessoisencao).append(", fimIsencao=").append(fimIsencao).append(", identificacao=")
				.append(identificacao).append(", idVistoria=").append(idVistoria).append(", imune=").append(imune)
				.append(", isentoImposto=").append(isentoImposto).append(", isentotaxa=").append(isentotaxa)
				.append(", logradouro=").append(logradouro).append(", motivoExclusaLogica=")
				.append(motivoExclusaoLogica).append(", motivoIsencao=").append(motivoIsencao).append(", numero=")
				.append(numero).append(", pessoa=").append(pessoa).append(", pessoaCorrespondencia=")
				.append(pessoaCorrespondencia).append(", processoIsencao=").append(processoIsencao)
				.append(", sequenciaEndereco=").append(sequenciaEndereco).append(", suspensoEmissao=")
				.append(suspensoEmissao).append(", usuario=").append(usuario).append(", valorReducaoImposto=")
				.append(valorReducaoImposto).append(", valorReducaoTaxa=").append(valorReducaoTaxa)
				.append(", vistoriado=").append(vistoriado).append("]");
		return builder.toString();
	}

	/**
	 * False when id is null; otherwise compares the key type with the immobiliary constant through
	 * equals.
	 */
	public boolean isImobiliario() {
		return id != null && CadastroGeral.TIPOCADASTRO_IMOBILIARIO.equals(this.id.getTipo());
	}

	/**
	 * Also needs a linked cadastroMobiliario, so a mobiliary-type record without one reports
	 * false, and toCadastroGeralVo then adds no mobiliary data.
	 */
	public boolean isMobiliario() {
		return id != null && CadastroGeral.TIPOCADASTRO_MOBILIARIO.equals(this.id.getTipo())
				&& Objects.nonNull(this.cadastroMobiliario);
	}

	@Override
	public CadastroGeralAiseEntity getCadastroGeral() {
		return null;
	}

	/**
	 * Creates the list on first use and appends without a duplicate check, unlike
	 * Builder.addIsencoes. It returns the entity's own list, not a copy.
	 */
	public List<CadastroGeralIsencaoEntity> addInsencao(CadastroGeralIsencaoEntity isencao) {
		if (this.isencoes == null) {
			this.isencoes = new ArrayList<>();
		}
		this.isencoes.add(isencao);
		return this.isencoes;
	}

	/**
	 * Linear scan over EnderecoTipoEnum.values() comparing each getId with equals; the first match
	 * wins, and no match throws IllegalArgumentException.
	 */
	private EnderecoTipoEnum getEnderecoTipoEnumById(Long id) {
		for (EnderecoTipoEnum tipo : EnderecoTipoEnum.values()) {
			if (tipo.getId().equals(id)) {
				return tipo;
			}
		}
		throw new IllegalArgumentException("Identificador do tipo de endereço não válido");
	}

	/**
	 * Trims before parsing, so " 2 " resolves through id 2. "abc" throws a new
	 * NumberFormatException with this message and without the original as cause; a null id throws
	 * NullPointerException at trim, which this catch does not handle.
	 */
	private EnderecoTipoEnum getEnderecoTipoEnumById(String id) {
		try {
			Long idTipoEndereco = Long.valueOf(id.trim());
			return getEnderecoTipoEnumById(idTipoEndereco);
		} catch (NumberFormatException erro) {
			throw new NumberFormatException("Não foi possível converter o identificador do tipo de endereço para número");
		}
	}

	/**
	 * Collects values and then hands itself to the private constructor through criar. codigo and
	 * tipo write straight into the key object given to the Builder constructor. The Builder has no
	 * owners and no visivelNfse, and every criar call on the same Builder shares one key object
	 * and one exemption list among its entities.
	 */
	public static final class Builder {

		private CadastroGeralAisePK id;
		private String agencia;
		private BigDecimal anoIsencao;
		private BigDecimal banco;
		private BigDecimal cep;
		private BigDecimal codigoIsencao;
		private String codigosistemaanterior;
		private String complemento;
		private String correspondenciaLocal;
		private Date dataAlteracao;
		private Date dataautorizacao;
		private Date dataexclusaologica;
		private Date dataInclusao;
		private Date dataRestauracaoLogica;
		private String debitoAutomatico;
		private String englobado;
		private String exclusaoLogica;
		private BigDecimal exercicioProcessoisencao;
		private BigDecimal fimIsencao;
		private String identificacao;
		private BigDecimal idVistoria;
		private String imune;
		private String isentoImposto;
		private String isentotaxa;
		private BigDecimal motivoExclusaoLogica;
		private String motivoIsencao;
		private String numero;
		private BigDecimal pessoaCorrespondencia;
		private BigDecimal processoIsencao;
		private Long sequenciaEndereco;
		private String suspensoEmissao;
		private String usuario;
		private BigDecimal valorReducaoImposto;
		private BigDecimal valorReducaoTaxa;
		private String vistoriado;
		private Long idUnico;
		private BairroEntity bairro;
		private LogradouroEntity logradouro;
		private PessoaEntity pessoa;
		private CadastroMobiliarioEntity cadastroMobiliario;
		private List<CadastroGeralIsencaoEntity> isencoes;

		/**
		 * The key must not be null, because codigo and tipo call its setters and the entity
		 * constructor reads it.
		 */
		public Builder(CadastroGeralAisePK cadastroGeralAisePK) {
			super();
			this.id = cadastroGeralAisePK;
		}

		public Builder codigo(Long codigo) {
			id.setCodigo(codigo);
			return this;
		}

		public Builder tipo(Long tipo) {
			id.setTipo(tipo);
			return this;
		}

		public Builder agencia(String agencia) {
			this.agencia = agencia;
			return this;
		}

		public Builder anoIsencao(BigDecimal anoIsencao) {
			this.anoIsencao = anoIsencao;
			return this;
		}

		public Builder banco(BigDecimal banco) {
			this.banco = banco;
			return this;
		}

		public Builder cep(BigDecimal cep) {
			this.cep = cep;
			return this;
		}

		public Builder codigoIsencao(BigDecimal codigoIsencao) {
			this.codigoIsencao = codigoIsencao;
			return this;
		}

		public Builder codigoSistemaAnterior(String codigosistemaanterior) {
			this.codigosistemaanterior = codigosistemaanterior;
			return this;
		}

		public Builder complemento(String complemento) {
			this.complemento = complemento;
			return this;
		}

		public Builder correspondenciaLocal(String correspondenciaLocal) {
			this.correspondenciaLocal = correspondenciaLocal;
			return this;
		}

		public Builder dataAlteracao(Date dataAlteracao) {
			this.dataAlteracao = dataAlteracao;
			return this;
		}

		public Builder dataAutorizacao(Date dataautorizacao) {
			this.dataautorizacao = dataautorizacao;
			return this;
		}

		public Builder dataExclusaoLogica(Date dataexclusaologica) {
			this.dataexclusaologica = dataexclusaologica;
			return this;
		}

		public Builder dataInclusao(Date dataInclusao) {
			this.dataInclusao = dataInclusao;
			return this;
		}

		public Builder dataRestauracaoLogica(Date dataRestauracaoLogica) {
			this.dataRestauracaoLogica = dataRestauracaoLogica;
			return this;
		}

		public Builder debitoAutomatico(String debitoAutomatico) {
			this.debitoAutomatico = debitoAutomatico;
			return this;
		}

		public Builder englobado(String englobado) {
			this.englobado = englobado;
			return this;
		}

		public Builder exclusaoLogica(String exclusaoLogica) {
			this.exclusaoLogica = exclusaoLogica;
			return this;
		}

		public Builder exercicioProcessoIsencao(BigDecimal exercicioProcessoisencao) {
			this.exercicioProcessoisencao = exercicioProcessoisencao;
			return this;
		}

		public Builder fimIsencao(BigDecimal fimIsencao) {
			this.fimIsencao = fimIsencao;
			return this;
		}

		public Builder identificacao(String identificacao) {
			this.identificacao = identificacao;
			return this;
		}

		public Builder idVistoria(BigDecimal idVistoria) {
			this.idVistoria = idVistoria;
			return this;
		}

		public Builder imune(String imune) {
			this.imune = imune;
			return this;
		}

		public Builder isentoImposto(String isentoImposto) {
			this.isentoImposto = isentoImposto;
			return this;
		}

		public Builder isentotaxa(String isentotaxa) {
			this.isentotaxa = isentotaxa;
			return this;
		}

		public Builder motivoExclusaoLogica(BigDecimal motivoExclusaoLogica) {
			this.motivoExclusaoLogica = motivoExclusaoLogica;
			return this;
		}

		public Builder motivoIsencao(String motivoIsencao) {
			this.motivoIsencao = motivoIsencao;
			return this;
		}

		public Builder numero(String numero) {
			this.numero = numero;
			return this;
		}

		public Builder pessoaCorrespondencia(BigDecimal pessoaCorrespondencia) {
			this.pessoaCorrespondencia = pessoaCorrespondencia;
			return this;
		}

		public Builder processoIsencao(BigDecimal processoIsencao) {
			this.processoIsencao = processoIsencao;
			return this;
		}

		public Builder sequenciaEndereco(Long sequenciaEndereco) {
			this.sequenciaEndereco = sequenciaEndereco;
			return this;
		}

		public Builder suspensoEmissao(String suspensoEmissao) {
			this.suspensoEmissao = suspensoEmissao;
			return this;
		}

		public Builder usuario(String usuario) {
			this.usuario = usuario;
			return this;
		}

		public Builder valorReducaoImposto(BigDecimal valorReducaoImposto) {
			this.valorReducaoImposto = valorReducaoImposto;
			return this;
		}

		public Builder valorReducaoTaxa(BigDecimal valorReducaoTaxa) {
			this.valorReducaoTaxa = valorReducaoTaxa;
			return this;
		}

		public Builder vistoriado(String vistoriado) {
			this.vistoriado = vistoriado;
			return this;
		}

		public Builder idUnico(Long idUnico) {
			this.idUnico = idUnico;
			return this;
		}

		public Builder bairro(BairroEntity bairro) {
			this.bairro = bairro;
			return this;
		}

		public Builder logradouro(LogradouroEntity logradouro) {
			this.logradouro = logradouro;
			return this;
		}

		public Builder pessoa(PessoaEntity pessoa) {
			this.pessoa = pessoa;
			return this;
		}

		public Builder cadastroMobiliario(CadastroMobiliarioEntity cadastroMobiliario) {
			this.cadastroMobiliario = cadastroMobiliario;
			return this;
		}

		/**
		 * Creates the list on first use and skips an exemption already present according to
		 * equals.
		 */
		public Builder addIsencoes(CadastroGeralIsencaoEntity isencoes) {
			if (this.isencoes == null) {
				this.isencoes = new ArrayList<>();
			}
			if (!this.isencoes.contains(isencoes)) {
				this.isencoes.add(isencoes);
			}
			return this;
		}

		public CadastroGeralAiseEntity criar() {
			return new CadastroGeralAiseEntity(this);
		}

	}

	/**
	 * Starts from a new empty key, so codigo and tipo should be set before criar for the entity to
	 * have a usable identity.
	 */
	public static Builder novoCadastro() {
		return new Builder(new CadastroGeralAisePK());
	}

	/**
	 * Runs after the field initializers, so proprietarios is an empty list, but exclusaoLogica is
	 * not defaulted to "N" and stays null unless the Builder set it. The key is taken by
	 * reference, so later Builder changes to codigo or tipo also change this entity's key and hash
	 * code.
	 */
	private CadastroGeralAiseEntity(Builder builder) {
		this.id = builder.id;
		this.id.setCodigo(builder.id.getCodigo());
		this.id.setTipo(builder.id.getTipo());
		this.agencia = builder.agencia;
		this.anoIsencao = builder.anoIsencao;
		this.banco = builder.banco;
		this.cep = builder.cep;
		this.codigoIsencao = builder.codigoIsencao;
		this.codigosistemaanterior = builder.codigosistemaanterior;
		this.complemento = builder.complemento;
		this.correspondenciaLocal = builder.correspondenciaLocal;
		this.dataAlteracao = builder.dataAlteracao;
		this.dataautorizacao = builder.dataautorizacao;
		this.dataexclusaologica = builder.dataexclusaologica;
		this.dataInclusao = builder.dataInclusao;
		this.dataRestauracaoLogica = builder.dataRestauracaoLogica;
		this.debitoAutomatico = builder.debitoAutomatico;
		this.englobado = builder.englobado;
		this.exclusaoLogica = builder.exclusaoLogica;
		this.exercicioProcessoisencao = builder.exercicioProcessoisencao;
		this.fimIsencao = builder.fimIsencao;
		this.identificacao = builder.identificacao;
		this.idVistoria = builder.idVistoria;
		this.imune = builder.imune;
		this.isentoImposto = builder.isentoImposto;
		this.isentotaxa = builder.isentotaxa;
		this.motivoExclusaoLogica = builder.motivoExclusaoLogica;
		this.motivoIsencao = builder.motivoIsencao;
		this.numero = builder.numero;
		this.pessoaCorrespondencia = builder.pessoaCorrespondencia;
		this.processoIsencao = builder.processoIsencao;
		this.sequenciaEndereco = builder.sequenciaEndereco;
		this.suspensoEmissao = builder.suspensoEmissao;
		this.usuario = builder.usuario;
		this.valorReducaoImposto = builder.valorReducaoImposto;
		this.valorReducaoTaxa = builder.valorReducaoTaxa;
		this.vistoriado = builder.vistoriado;
		this.idUnico = builder.idUnico;
		this.bairro = builder.bairro;
		this.logradouro = builder.logradouro;
		this.pessoa = builder.pessoa;
		this.cadastroMobiliario = builder.cadastroMobiliario;
		// Takes the Builder's list itself, not a copy, so adding through the Builder after criar
		// also changes this entity's exemptions.
		this.isencoes = builder.isencoes;
	}
}
