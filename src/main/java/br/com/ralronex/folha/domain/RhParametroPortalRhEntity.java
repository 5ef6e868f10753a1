package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.folha.enumerator.PermissaoAdministradorServidorEnum;

import java.util.Arrays;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Parâmetro do portal por entidade (tabela rhparametroportalrh). Valores Sim/Não são gravados por extenso (\
 */
@Entity(name = "RhParametroPortalRh")
@Table(name = "rhparametroportalrh")
public class RhParametroPortalRhEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhParametroPortalRhPK id;

	@Column(name = "valor")
	private String valor;

	/**
	 * Tipo do campo de edição (ParametroPortalRhController.editarParamtro): ANO, MES_ANO, SIM_NAO,
	 * PRIMEIRO_ACESSO, NUMERO ou MULTI_SELECT; vazio ou outro valor, texto livre.
	 */
	@Column(name = "tipocampo")
	private String tipoCampo;

	public RhParametroPortalRhPK getId() {
		return id;
	}

	public void setId(RhParametroPortalRhPK id) {
		this.id = id;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public boolean isTipoCampoAno() {
		return "ANO".equals(tipoCampo);
	}

	public boolean isTipoCampoMesAno() {
		return "MES_ANO".equals(tipoCampo);
	}

	public boolean isTipoCampoSimNao() {
		return "SIM_NAO".equals(tipoCampo);
	}

	public boolean isTipoCampoPrimeiroAcesso() {
		return "PRIMEIRO_ACESSO".equals(tipoCampo);
	}

	public boolean isTipoCampoNumero() {
		return "NUMERO".equals(tipoCampo);
	}

	public boolean isTipoCampoMultiSelect() {
		return "MULTI_SELECT".equals(tipoCampo);
	}

	public boolean isParametroPermissoesAdmServidores() {
		return id != null && ParametroPortalRHEnum.PERMISSOES_ADM_SERVIDORES.name().equals(id.getParametro());
	}

	/**
	 * O valor guarda as permissões separadas por vírgula (ParametroPortalRhController.salvarMultiSelect).
	 */
	public boolean isPermissaoAdministradorServidorAtiva(PermissaoAdministradorServidorEnum permissao) {
		return valor != null && Arrays.asList(valor.split(",")).contains(permissao.name());
	}
}
