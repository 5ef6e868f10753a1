package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.CadastroGeral;

/**
 * Um cadastro geral (tabela tribcadastrogeral) pela sua chave de tipo e código.
 */
public interface CadastroGeralAiseDef extends EntityDef, CadastroGeral {

	CadastroGeralAisePK getId();

	void setId(CadastroGeralAisePK id);

	CadastroGeralAiseEntity getCadastroGeral();
}
